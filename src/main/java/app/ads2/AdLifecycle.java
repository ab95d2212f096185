package app.ads2;

/**
 * <p>
 * الـ interface الأساسي المشترك لجميع أنواع الإعلانات.
 * يحدد دورة الحياة الأدنى: الحالة و reset؛ بدون دوال خاصة بنوع معين.
 */
public interface AdLifecycle {

    boolean isLoaded();

    boolean isEnabled();

    boolean isClosed();

    /**
     * Final on an interface parameter does not bind implementing methods.
     */
    void setAdUnitId(final String adUnitId);

    void reset();
}
