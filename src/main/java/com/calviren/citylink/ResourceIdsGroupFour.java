package com.calviren.citylink;

/**
 * Resource identifiers.
 */
public final class ResourceIdsGroupFour {

    /**
     * resourceId1 is 2131886080, and resourceId2 jumps to 2131886089. After that, values rise by
     * one except for a gap before resourceId7.
     */
    public static int resourceId1 = 2131886080;
    public static int resourceId2 = 2131886089;
    public static int resourceId3 = 2131886090;
    public static int resourceId4 = 2131886091;
    public static int resourceId5 = 2131886092;
    public static int resourceId6 = 2131886093;
    public static int resourceId7 = 2131886095;
    public static int resourceId8 = 2131886096;
}
