package com.calviren.citylink;

/**
 * Resource identifiers.
 */
public final class ResourceIdsGroupFive {

    /**
     * Values are not sorted. stringId8, at 2132017187, is below stringId7, and stringId11 jumps
     * far past stringId10.
     */
    public static int stringId1 = 2132017177;
    public static int stringId2 = 2132017183;
    public static int stringId3 = 2132017184;
    public static int stringId4 = 2132017186;
    public static int stringId5 = 2132017196;
    public static int stringId6 = 2132017201;
    public static int stringId7 = 2132017203;
    public static int stringId8 = 2132017187;
    public static int stringId9 = 2132017192;
    public static int stringId10 = 2132017193;
    public static int stringId11 = 2132017665;
    public static int stringId12 = 2132017678;
}
