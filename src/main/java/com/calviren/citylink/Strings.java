/*
 * Exposes string resource ids as plain int constants, one field per resource, each copied from the
 * generated R.string class when Strings is first initialised. The class holds no other state and
 * is only read, never instantiated.
 */
package com.calviren.citylink;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class Strings {
    /**
     * Each field name repeats its resource name exactly, which is why the set mixes camelCase and
     * snake_case; renaming a field leaves the resource alone, while renaming or deleting the
     * resource stops this line from compiling.
     */
    public static final int accountNumberLabel = R.string.accountNumberLabel;
    public static final int cardDetails = R.string.cardDetails;
    public static final int clear = R.string.clear;
    public static final int dateRangeFromFormat = R.string.dateRangeFromFormat;
    public static final int dateRangeNote = R.string.dateRangeNote;
    public static final int dateRangeTitle = R.string.dateRangeTitle;
    public static final int endDatePlaceholder = R.string.endDatePlaceholder;
    public static final int etag_type_label = R.string.etag_type_label;
    public static final int issuedStatusLabel = R.string.issuedStatusLabel;
    public static final int last_detected_vehicle_label = R.string.last_detected_vehicle_label;
    public static final int motorcycleDetails = R.string.motorcycleDetails;
    public static final int no_vehicle_detected = R.string.no_vehicle_detected;
    public static final int nswVehicleDetails = R.string.nswVehicleDetails;
    public static final int orderedStatusLabel = R.string.orderedStatusLabel;
    public static final int postal_address_nsw = R.string.postal_address_nsw;
    public static final int postal_address_qld = R.string.postal_address_qld;
    public static final int postal_address_vic = R.string.postal_address_vic;
    public static final int productTypeTitle = R.string.productTypeTitle;
    public static final int serialNumberFormat = R.string.serialNumberFormat;
    public static final int serialNumberUnavailable = R.string.serialNumberUnavailable;
    public static final int startDatePlaceholder = R.string.startDatePlaceholder;
    public static final int surchargeNotAvailable = R.string.surchargeNotAvailable;
    public static final int surchargePercentage = R.string.surchargePercentage;
    public static final int vehicleDetails = R.string.vehicleDetails;

    /**
     * Private and never called, so together with final the class is only a holder for the
     * constants.
     */
    private Strings() {}
}
