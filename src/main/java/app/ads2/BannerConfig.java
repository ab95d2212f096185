/*
 * Holds the twelve style values for a banner: ten color ints, an action shape string and a card
 * radius. Values start from constructor arguments or, through the bit-mask constructor, from fixed
 * defaults, and parseConfig can later overwrite any subset from a comma-separated key=value
 * string. Because parseConfig mutates the object, and equals, hashCode and toString all read the
 * same twelve fields, results can differ before and after a parse, so an instance used as a hash
 * key must not be reparsed.
 */
package app.ads2;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BannerConfig {

    /**
     * Color fields hold packed ints as returned by Color.parseColor or passed to a constructor; no
     * range check is applied.
     */
    private int actionBgColor;
    private int actionColor;
    private String actionShape;
    private int badgeBgColor;
    private int badgeColor;
    private int bgColor;
    private int bgStrokeColor;
    private int cardRadius;
    private int contentColor;
    private int contentBgColor;
    private int loadingColor;
    private int titleColor;

    public int getActionBgColor() {
        return actionBgColor;
    }

    public int getActionColor() {
        return actionColor;
    }

    public String getActionShape() {
        return actionShape;
    }

    public int getBadgeBgColor() {
        return badgeBgColor;
    }

    public int getBadgeColor() {
        return badgeColor;
    }

    /**
     * Compares all twelve fields, actionShape by null-aware value equality; the class is final, so
     * instanceof admits no subclasses.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerConfig)) {
            return false;
        }
        BannerConfig other = (BannerConfig) obj;
        if (this.loadingColor != other.loadingColor) {
            return false;
        }
        if (this.bgColor != other.bgColor) {
            return false;
        }
        if (this.bgStrokeColor != other.bgStrokeColor) {
            return false;
        }
        if (this.titleColor != other.titleColor) {
            return false;
        }
        if (this.badgeColor != other.badgeColor) {
            return false;
        }
        if (this.badgeBgColor != other.badgeBgColor) {
            return false;
        }
        if (this.contentColor != other.contentColor) {
            return false;
        }
        if (this.contentBgColor != other.contentBgColor) {
            return false;
        }
        if (this.actionBgColor != other.actionBgColor) {
            return false;
        }
        if (this.actionColor != other.actionColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionShape, other.actionShape)) {
            return false;
        }
        return this.cardRadius == other.cardRadius;
    }

    public int getBgColor() {
        return this.bgColor;
    }

    public int getBgStrokeColor() {
        return this.bgStrokeColor;
    }

    public int getCardRadius() {
        return this.cardRadius;
    }

    /**
     * Folds the same twelve fields as equals, in the same order, with the multiply-by-31 scheme so
     * equal configs hash equally; actionShape.hashCode() needs a non-null actionShape, which the
     * constructors and parseConfig keep.
     */
    public int hashCode() {
        return (((((((((((((((((((((Integer.hashCode(this.loadingColor) * 31) + Integer.hashCode(this.bgColor)) * 31) + Integer.hashCode(this.bgStrokeColor)) * 31) + Integer.hashCode(this.titleColor)) * 31) + Integer.hashCode(this.badgeColor)) * 31) + Integer.hashCode(this.badgeBgColor)) * 31) + Integer.hashCode(this.contentColor)) * 31) + Integer.hashCode(this.contentBgColor)) * 31) + Integer.hashCode(this.actionBgColor)) * 31) + Integer.hashCode(this.actionColor)) * 31) + this.actionShape.hashCode()) * 31) + Integer.hashCode(this.cardRadius);
    }

    public int getContentBgColor() {
        return this.contentBgColor;
    }

    public int getContentColor() {
        return this.contentColor;
    }

    public int getLoadingColor() {
        return this.loadingColor;
    }

    public int getTitleColor() {
        return this.titleColor;
    }

    // يحلل أزواج "key=value" المفصولة بفواصل، ويحدّث الحقول المذكورة فقط
    public void parseConfig(String str) {
        ArrayList arrayList;
        Object obj;
        // A null input throws here before any field is touched.
        Intrinsics.checkNotNullParameter(str, "strCfg");
        // Splitting on commas keeps empty pieces and does not trim, so spaces around a key stay
        // part of it: " bgColor=#000000" does not match bgColor.
        Iterable list = StringsKt.split(str, new String[]{","}, false, 0);
        // Presized to the piece count; each entry becomes the parts of one piece split on "=".
        arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object next : list) {
            arrayList.add(StringsKt.split((String) next, new String[]{"="}, false, 0));
        }
        // The map is sized from the piece count, with a floor of 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10)), 16);
        Map linkedHashMap = new LinkedHashMap(capacity);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            List list2 = (List) it.next();
            // The first part is the key and the last the value: "cardRadius=12" maps cardRadius to
            // "12", "a=b=c" maps a to "c", and a piece with no "=" maps its whole text to itself.
            Pair pair = TuplesKt.to(CollectionsKt.first(list2), CollectionsKt.last(list2));
            // A key given twice keeps the later value, since put replaces the earlier one.
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        // Only keys present in the map are applied; every other field keeps its current value, so
        // a partial string updates just those fields.
        if (linkedHashMap.containsKey("loadingColor")) {
            obj = linkedHashMap.get("loadingColor");
            Intrinsics.checkNotNull(obj);
            // Color values are trimmed before Color.parseColor, which throws
            // IllegalArgumentException for text it cannot read; fields already set earlier in this
            // method stay changed when a later one throws.
            this.loadingColor = Color.parseColor(StringsKt.trim((String) obj).toString());
        }
        if (linkedHashMap.containsKey("contentBgColor")) {
            obj = linkedHashMap.get("contentBgColor");
            Intrinsics.checkNotNull(obj);
            this.contentBgColor = Color.parseColor(StringsKt.trim((String) obj).toString());
        }
        if (linkedHashMap.containsKey("bgColor")) {
            obj = linkedHashMap.get("bgColor");
            Intrinsics.checkNotNull(obj);
            this.bgColor = Color.parseColor(StringsKt.trim((String) obj).toString());
        }
        if (linkedHashMap.containsKey("titleColor")) {
            obj = linkedHashMap.get("titleColor");
            Intrinsics.checkNotNull(obj);
            this.titleColor = Color.parseColor(StringsKt.trim((String) obj).toString());
        }
        if (linkedHashMap.containsKey("badgeColor")) {
            obj = linkedHashMap.get("badgeColor");
            Intrinsics.checkNotNull(obj);
            this.badgeColor = Color.parseColor(StringsKt.trim((String) obj).toString());
        }
        if (linkedHashMap.containsKey("badgeBgColor")) {
            obj = linkedHashMap.get("badgeBgColor");
            Intrinsics.checkNotNull(obj);
            this.badgeBgColor = Color.parseColor(StringsKt.trim((String) obj).toString());
        }
        if (linkedHashMap.containsKey("contentColor")) {
            obj = linkedHashMap.get("contentColor");
            Intrinsics.checkNotNull(obj);
            this.contentColor = Color.parseColor(StringsKt.trim((String) obj).toString());
        }
        if (linkedHashMap.containsKey("actionBgColor")) {
            obj = linkedHashMap.get("actionBgColor");
            Intrinsics.checkNotNull(obj);
            this.actionBgColor = Color.parseColor(StringsKt.trim((String) obj).toString());
        }
        if (linkedHashMap.containsKey("actionColor")) {
            obj = linkedHashMap.get("actionColor");
            Intrinsics.checkNotNull(obj);
            this.actionColor = Color.parseColor(StringsKt.trim((String) obj).toString());
        }
        if (linkedHashMap.containsKey("bgStrokeColor")) {
            obj = linkedHashMap.get("bgStrokeColor");
            Intrinsics.checkNotNull(obj);
            this.bgStrokeColor = Color.parseColor(StringsKt.trim((String) obj).toString());
        }
        if (linkedHashMap.containsKey("actionShape")) {
            obj = linkedHashMap.get("actionShape");
            if (obj == null) {
                obj = "";
            }
            // actionShape is stored untrimmed, so a space after "=" becomes part of the shape.
            this.actionShape = (String) obj;
        }
        if (linkedHashMap.containsKey("cardRadius")) {
            obj = linkedHashMap.get("cardRadius");
            if (obj == null) {
                obj = "8";
            }
            // cardRadius is parsed without trimming, so "cardRadius= 12" throws
            // NumberFormatException, as does any non-integer text.
            this.cardRadius = Integer.parseInt((String) obj);
        }
    }

    /**
     * Lists the fields in the same order as the main constructor's parameters.
     */
    public String toString() {
        return "BannerConfig(loadingColor=" + this.loadingColor + ", bgColor=" + this.bgColor + ", bgStrokeColor=" + this.bgStrokeColor + ", titleColor=" + this.titleColor + ", badgeColor=" + this.badgeColor + ", badgeBgColor=" + this.badgeBgColor + ", contentColor=" + this.contentColor + ", contentBgColor=" + this.contentBgColor + ", actionBgColor=" + this.actionBgColor + ", actionColor=" + this.actionColor + ", actionShape=" + this.actionShape + ", cardRadius=" + this.cardRadius + ")";
    }

    public BannerConfig(int loadingColor, int bgColor, int bgStrokeColor, int titleColor, int badgeColor, int badgeBgColor, int contentColor, int contentBgColor, int actionBgColor, int actionColor, String actionShape, int cardRadius) {
        // actionShape must be non-null because hashCode calls its hashCode without a null check.
        Intrinsics.checkNotNullParameter(actionShape, "actionShape");
        this.loadingColor = loadingColor;
        this.bgColor = bgColor;
        this.bgStrokeColor = bgStrokeColor;
        this.titleColor = titleColor;
        this.badgeColor = badgeColor;
        this.badgeBgColor = badgeBgColor;
        this.contentColor = contentColor;
        this.contentBgColor = contentBgColor;
        this.actionBgColor = actionBgColor;
        this.actionColor = actionColor;
        this.actionShape = actionShape;
        this.cardRadius = cardRadius;
    }

    /**
     * Each bit of defaultsMask, from 1 for loadingColor up to 2048 for cardRadius, replaces the
     * argument in that position with a fixed default; for example a mask of 3 swaps only
     * loadingColor and bgColor for -1 and passes the other ten arguments through.
     */
    public BannerConfig(int loadingColor, int bgColor, int bgStrokeColor, int titleColor, int badgeColor, int badgeBgColor, int contentColor, int contentBgColor, int actionBgColor, int actionColor, String actionShape, int cardRadius, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? -1 : loadingColor, (defaultsMask & 2) != 0 ? -1 : bgColor, (defaultsMask & 4) != 0 ? 0 : bgStrokeColor, (defaultsMask & 8) != 0 ? -16777216 : titleColor, (defaultsMask & 16) != 0 ? -1 : badgeColor, (defaultsMask & 32) != 0 ? -256 : badgeBgColor, (defaultsMask & 64) != 0 ? -16777216 : contentColor, (defaultsMask & 128) != 0 ? -1 : contentBgColor, (defaultsMask & 256) != 0 ? -16776961 : actionBgColor, (defaultsMask & 512) != 0 ? -1 : actionColor, (defaultsMask & 1024) != 0 ? "" : actionShape, (defaultsMask & 2048) != 0 ? 8 : cardRadius);
    }

    /**
     * Every field at its default, as if each bit of the mask above were set.
     */
    public BannerConfig() {
        // 4095 is 2^12 − 1, so all twelve bits are set and every zero and the null given here are
        // replaced, which is why the null actionShape never reaches the non-null check.
        this(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, 0, 4095, null);
    }
}
