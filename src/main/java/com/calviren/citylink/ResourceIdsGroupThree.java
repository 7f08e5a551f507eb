/*
 * Holds eleven literal ids in mutable static fields, plus final fields naming plurals resources
 * whose text varies with a count.
 */
package com.calviren.citylink;

/**
 * Resource identifiers.
 */
public final class ResourceIdsGroupThree {

    public static int resourceId1 = 2131820544;
    public static int resourceId2 = 2131820545;
    public static int resourceId3 = 2131820546;
    public static int resourceId4 = 2131820547;
    public static int resourceId5 = 2131820548;
    public static int resourceId6 = 2131820550;
    public static int resourceId7 = 2131820551;
    public static int resourceId8 = 2131820552;
    public static int resourceId9 = 2131820555;
    public static int resourceId10 = 2131820556;
    public static int resourceId11 = 2131820557;

    // Resources read by name: each field holds the id aapt gives the resource of that name.
    public static final int daysAgo = R.plurals.daysAgo;
    /**
     * A plurals id goes to Resources.getQuantityString together with the count, which selects the
     * form; format arguments, if the text has any, are passed after the count.
     */
    public static final int hoursAgo = R.plurals.hoursAgo;
    public static final int minutesAgo = R.plurals.minutesAgo;
    public static final int motorcycleSummary = R.plurals.motorcycleSummary;
    public static final int payment_count = R.plurals.payment_count;
    public static final int prepaid_payment_count = R.plurals.prepaid_payment_count;
    /**
     * tripCount and trip_count name two different plurals resources, so choose the one whose text
     * the screen needs.
     */
    public static final int tripCount = R.plurals.tripCount;
    public static final int trip_count = R.plurals.trip_count;
    public static final int vehicleSummaryOneWithMotorcycles = R.plurals.vehicleSummaryOneWithMotorcycles;
    public static final int vehicleSummaryTwoWithMotorcycles = R.plurals.vehicleSummaryTwoWithMotorcycles;
}
