package app.ads2;

/**
 * <p>
 * تحدد الإعلانات التي يمكن التأكد الفوري من جاهزيتها.
 */
public interface ReadinessCheck {

    /**
     * Does not extend AdLifecycle, so implementers get no loaded, enabled or closed state from
     * this.
     */
    boolean isReady();

}
