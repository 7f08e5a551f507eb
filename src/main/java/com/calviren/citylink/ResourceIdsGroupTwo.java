package com.calviren.citylink;

/**
 * Resource identifiers.
 */
public final class ResourceIdsGroupTwo {

    /**
     * Values are not consecutive; 2131623937 falls between resourceId1 and resourceId2.
     */
    public static int resourceId1 = 2131623936;
    public static int resourceId2 = 2131623938;
    public static int resourceId3 = 2131623939;
}
