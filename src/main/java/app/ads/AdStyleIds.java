package app.ads;

public abstract class AdStyleIds {
    public static final int modeNone = 0;
    public static final int modeAuto = 1;
    public static final int sizeSmall = 0;
    public static final int sizeMedium = 1;
    public static final int sizeLarge = 2;
    /**
     * sizeXLarge is 4, not 3, so treat the size values as fixed codes, not a contiguous range.
     */
    public static final int sizeXLarge = 4;
    public static final int alignStart = 0;
    public static final int alignCenter = 1;
    public static final int alignEnd = 2;
    /**
     * Raw attribute ids that must match the build's resource table.
     */
    public static final int[] attrGroupA = {2130968695, 2130968696, 2130968697};
    public static final int[] attrGroupB = {2130968665, 2130969083, 2130969240, 2130969636, 2130969854};
    public static final int[] attrGroupC = {2130969488, 2130969489, 2130969490};
}
