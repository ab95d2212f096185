/*
 * Supplies BannerResources with fixed values. Each string getter returns its own constant whatever
 * unitId is passed, getTimeout and getDuration return fixed longs, and getLayoutId returns 1.
 * getConfig builds a new BannerConfig on every call by parsing one comma-separated key=value
 * string, so callers never share an instance.
 */
package app.ads;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import app.ads2.BannerConfig;
import app.ads2.BannerResources;

public final class AdUnitConfig implements BannerResources {

    @Override
    public String getText(int unitId) {
        // The unitId argument is never read, so every id gets the same string here and in the
        // other string getters.
        return "ca-app-pub-3940256099942544/2014213617";
    }

    @Override
    public long getTimeout() {
        return 2000L;
    }

    @Override
    public String getLabel(int unitId) {
        return "ca-app-pub-3940256099942544/1033173712";
    }

    @Override
    public String getHint(int unitId) {
        return "ca-app-pub-3940256099942544/9257395921";
    }

    @Override
    public String getSubtitle(int unitId) {
        return "ca-app-pub-3940256099942544/2247696110";
    }

    @Override
    public BannerConfig getConfig() {
        BannerConfig config = new BannerConfig();
        // Every entry ends with a comma, so the finished string ends with one too. Colours appear
        // as #RRGGBB or as #AARRGGBB, for example badgeBgColor=#80000000.
        StringBuilder builder = new StringBuilder();
        builder.append("loadingColor=#A0A0A0,");
        builder.append("bgColor=#ffffff,");
        builder.append("titleColor=#000000,");
        builder.append("badgeColor=#ffffff,");
        builder.append("badgeBgColor=#80000000,");
        builder.append("contentColor=#000000,");
        builder.append("contentBgColor=#ffffff,");
        builder.append("actionBgColor=#FFD91B,");
        builder.append("actionColor=#000000,");
        builder.append("actionShape=circle_fill,");
        builder.append("cardRadius=0,");
        builder.append("bgStrokeColor=#00000000,");
        // Logs the whole config string under the tag "Ids" on each call, before it is parsed.
        Log.d("Ids", "loadBannerConfig" + builder);
        String configString = builder.toString();
        Intrinsics.checkNotNullExpressionValue(configString, "toString(...)");
        config.parseConfig(configString);
        return config;
    }

    @Override
    public String getButtonText(int unitId) {
        return "ca-app-pub-3940256099942544/5224354917";
    }

    @Override
    public long getDuration() {
        return 600L;
    }

    @Override
    public int getLayoutId() {
        return 1;
    }
}
