/*
 * Read-only source of indexed banner strings, two long values, a layout id and a BannerConfig.
 */
package app.ads2;

public interface BannerResources {
    String getText(int index);

    String getLabel(int index);

    String getHint(int index);

    String getSubtitle(int index);

    long getTimeout();

    String getButtonText(int index);

    long getDuration();

    int getLayoutId();

    BannerConfig getConfig();
}
