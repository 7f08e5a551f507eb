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

    // Resources read by name: each field holds the id aapt gives the resource of that name.
    public static final int notificationCentreMenu = R.menu.notification_centre_menu;
    public static final int tripDetailsMenu = R.menu.trip_details_menu;
}
