package app.ads2;

/**
 * <p>
 * تصنيف للإعلانات التي لا تحتاج تحميل ولا عرض
 * وإنما تُهيأ وتُستخدم مباشرة
 */
public interface SimpleAd extends AdLifecycle {
}
