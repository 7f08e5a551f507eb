/*
 * Immutable snapshot of everything the trip-details screen shows: whether the map is visible, a
 * cost summary, the trip's entry and exit details, and optional vehicle and tag details. A
 * TripDetailsView2 renders one of these at a time. Value equality on every nested class lets
 * callers compare a new state with the previous one. The constructors' not-null checks throw on
 * null for every non-optional field. vehicleDetails, tagDetails, the toll invoice number, the
 * exit, and all vehicle fields may be null.
 */
package com.calviren.citylink.features.tripdetails.presentation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ViewState2 {
    /**
     * When false, the view is expected to leave the map hidden; the flag adds 1 or 0 to the hash.
     */
    private final boolean showMap;

    private final Summary summary;

    private final TripDetails2 tripDetails;

    private final VehicleDetails vehicleDetails;

    private final TagDetails tagDetails;

    /**
     * Header data for the screen: date, asset name, total amount and the breakdown lines, all kept
     * as display strings.
     */
    public static final class Summary {

        private final String date;

        private final String assetName;

        private final String totalTripAmount;

        /**
         * Compared with List.equals, so equality needs the same components in the same order.
         */
        private final List<CostComponent> costComponents;

        /**
         * One row of the cost breakdown: an Android string resource id for the label, paired with
         * an already formatted value.
         */
        public static final class CostComponent {
            /**
             * An int resource id, so compared with != rather than an equality call.
             */
            private final int labelResId;

            private final String value;

            /**
             * Only value is checked for null; an int cannot be null.
             */
            public CostComponent(int labelResId, String value) {
                Intrinsics.checkNotNullParameter(value, "value");
                this.labelResId = labelResId;
                this.value = value;
            }

            public final int getLabelResId() {
                return this.labelResId;
            }

            public final String getValue() {
                return this.value;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CostComponent)) {
                    return false;
                }
                CostComponent costComponent = (CostComponent) other;
                if (this.labelResId != costComponent.labelResId) {
                    return false;
                }
                return Intrinsics.areEqual(this.value, costComponent.value);
            }

            @Override
            public int hashCode() {
                // For example, labelResId 2 with value "a" (hash 97) gives 2 * 31 + 97 = 159.
                return (this.labelResId * 31) + this.value.hashCode();
            }

            @Override
            public String toString() {
                return "CostComponent(labelResId=" + this.labelResId + ", value=" + this.value + ")";
            }
        }

        /**
         * All four arguments are required; a null for any of them throws before any field is set.
         */
        public Summary(String date, String assetName, String totalTripAmount, List<CostComponent> costComponents) {
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(assetName, "assetName");
            Intrinsics.checkNotNullParameter(totalTripAmount, "totalTripAmount");
            Intrinsics.checkNotNullParameter(costComponents, "costComponents");
            this.date = date;
            this.assetName = assetName;
            this.totalTripAmount = totalTripAmount;
            this.costComponents = costComponents;
        }

        public final String getAssetName() {
            return this.assetName;
        }

        public final List<CostComponent> getCostComponents() {
            return this.costComponents;
        }

        public final String getDate() {
            return this.date;
        }

        public final String getTotalTripAmount() {
            return this.totalTripAmount;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Summary)) {
                return false;
            }
            Summary summary = (Summary) other;
            // Fields are compared in declaration order, and the method stops at the first
            // mismatch.
            if (!Intrinsics.areEqual(this.date, summary.date)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.assetName, summary.assetName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.totalTripAmount, summary.totalTripAmount)) {
                return false;
            }
            return Intrinsics.areEqual(this.costComponents, summary.costComponents);
        }

        @Override
        public int hashCode() {
            // Safe to call hashCode on every field without a null guard, because the constructor
            // rejected nulls.
            return (((((this.date.hashCode() * 31) + this.assetName.hashCode()) * 31) + this.totalTripAmount.hashCode()) * 31) + this.costComponents.hashCode();
        }

        @Override
        public String toString() {
            // Prints the cost components with the List's own toString, so each row appears as
            // CostComponent(...).
            return "Summary(date=" + this.date + ", assetName=" + this.assetName + ", totalTripAmount=" + this.totalTripAmount + ", costComponents=" + this.costComponents + ")";
        }
    }

    /**
     * Identifies the trip itself: invoice number, entry point, optional exit, and travel and
     * charge dates, all as display strings.
     */
    public static final class TripDetails2 {

        /**
         * May be null; not checked in the constructor.
         */
        private final String tollInvoiceNumber;

        private final String entry;

        /**
         * May be null, unlike entry.
         */
        private final String exit;

        private final String travelDate;

        private final String chargeDate;

        /**
         * entry, travelDate and chargeDate are required; tollInvoiceNumber and exit are accepted
         * as null.
         */
        public TripDetails2(String tollInvoiceNumber, String entry, String exit, String travelDate, String chargeDate) {
            Intrinsics.checkNotNullParameter(entry, "entry");
            Intrinsics.checkNotNullParameter(travelDate, "travelDate");
            Intrinsics.checkNotNullParameter(chargeDate, "chargeDate");
            this.tollInvoiceNumber = tollInvoiceNumber;
            this.entry = entry;
            this.exit = exit;
            this.travelDate = travelDate;
            this.chargeDate = chargeDate;
        }

        public final String getChargeDate() {
            return this.chargeDate;
        }

        public final String getEntry() {
            return this.entry;
        }

        public final String getExit() {
            return this.exit;
        }

        public final String getTollInvoiceNumber() {
            return this.tollInvoiceNumber;
        }

        public final String getTravelDate() {
            return this.travelDate;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TripDetails2)) {
                return false;
            }
            TripDetails2 tripDetails2 = (TripDetails2) other;
            // areEqual treats two nulls as equal, so two trips with no invoice number can still
            // match.
            if (!Intrinsics.areEqual(this.tollInvoiceNumber, tripDetails2.tollInvoiceNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.entry, tripDetails2.entry)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.exit, tripDetails2.exit)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.travelDate, tripDetails2.travelDate)) {
                return false;
            }
            return Intrinsics.areEqual(this.chargeDate, tripDetails2.chargeDate);
        }

        @Override
        public int hashCode() {
            String str = this.tollInvoiceNumber;
            // A null invoice number adds 0, so a trip with no invoice number and one whose invoice
            // number hashes to 0 collide, which hashing allows.
            int iHashCode = (((str == null ? 0 : str.hashCode()) * 31) + this.entry.hashCode()) * 31;
            String str2 = this.exit;
            // exit likewise adds 0 when null; the required fields are hashed directly.
            return (((((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.travelDate.hashCode()) * 31) + this.chargeDate.hashCode());
        }

        @Override
        public String toString() {
            // Labelled "TripDetails" rather than the class name.
            return "TripDetails(tollInvoiceNumber=" + this.tollInvoiceNumber + ", entry=" + this.entry + ", exit=" + this.exit + ", travelDate=" + this.travelDate + ", chargeDate=" + this.chargeDate + ")";
        }
    }

    /**
     * Optional vehicle information; every field may be null and none is checked.
     */
    public static final class VehicleDetails {

        private final String typeLabel;

        /**
         * A boxed Integer so that a missing icon can be represented as null.
         */
        private final Integer typeIconRes;

        private final String lpn;

        private final String registrationState;

        /**
         * No null checks: any of the four values may be absent.
         */
        public VehicleDetails(String typeLabel, Integer typeIconRes, String lpn, String registrationState) {
            this.typeLabel = typeLabel;
            this.typeIconRes = typeIconRes;
            this.lpn = lpn;
            this.registrationState = registrationState;
        }

        public final String getTypeLabel() {
            return this.typeLabel;
        }

        public final String getRegistrationState() {
            return this.registrationState;
        }

        public final Integer getTypeIconRes() {
            return this.typeIconRes;
        }

        public final String getLpn() {
            return this.lpn;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VehicleDetails)) {
                return false;
            }
            VehicleDetails vehicleDetails = (VehicleDetails) other;
            if (!Intrinsics.areEqual(this.typeLabel, vehicleDetails.typeLabel)) {
                return false;
            }
            // Compares the boxed icon ids by value through areEqual, not by reference.
            if (!Intrinsics.areEqual(this.typeIconRes, vehicleDetails.typeIconRes)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lpn, vehicleDetails.lpn)) {
                return false;
            }
            return Intrinsics.areEqual(this.registrationState, vehicleDetails.registrationState);
        }

        @Override
        public int hashCode() {
            String str = this.typeLabel;
            // Each nullable field adds 0 when null, so a VehicleDetails with all fields null
            // hashes to 0.
            int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
            Integer num = this.typeIconRes;
            int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
            String str2 = this.lpn;
            int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.registrationState;
            return iHashCode3 + (str3 != null ? str3.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "VehicleDetails(typeLabel=" + this.typeLabel + ", typeIconRes=" + this.typeIconRes + ", lpn=" + this.lpn + ", registrationState=" + this.registrationState + ")";
        }
    }

    /**
     * Holds one required serial number.
     */
    public static final class TagDetails {

        private final String serialNumber;

        public TagDetails(String serialNumber) {
            // A null serial number throws here, so the other methods can call
            // serialNumber.hashCode() without a guard.
            Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
            this.serialNumber = serialNumber;
        }

        public final String getSerialNumber() {
            return this.serialNumber;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TagDetails)) {
                return false;
            }
            // Equal exactly when the serial numbers are equal as strings.
            return Intrinsics.areEqual(this.serialNumber, ((TagDetails) other).serialNumber);
        }

        @Override
        public int hashCode() {
            // Equals the serial number's own hash, so two tags with the same serial hash alike.
            return this.serialNumber.hashCode();
        }

        @Override
        public String toString() {
            return "TagDetails(serialNumber=" + this.serialNumber + ")";
        }
    }

    /**
     * summary and tripDetails are required; vehicleDetails and tagDetails may be null.
     */
    public ViewState2(boolean showMap, Summary summary, TripDetails2 tripDetails, VehicleDetails vehicleDetails, TagDetails tagDetails) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(tripDetails, "tripDetails");
        this.showMap = showMap;
        this.summary = summary;
        this.tripDetails = tripDetails;
        this.vehicleDetails = vehicleDetails;
        this.tagDetails = tagDetails;
    }

    public final boolean getShowMap() {
        return this.showMap;
    }

    public final Summary getSummary() {
        return this.summary;
    }

    public final TagDetails getTagDetails() {
        // Null when the state carries no tag section.
        return this.tagDetails;
    }

    public final TripDetails2 getTripDetails() {
        return this.tripDetails;
    }

    public final VehicleDetails getVehicleDetails() {
        // Null when the state carries no vehicle section.
        return this.vehicleDetails;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewState2)) {
            return false;
        }
        ViewState2 viewState2 = (ViewState2) other;
        // The cheap boolean comparison runs first, before the nested objects are compared.
        if (this.showMap != viewState2.showMap) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, viewState2.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tripDetails, viewState2.tripDetails)) {
            return false;
        }
        // The optional sections compare equal when both are null.
        if (!Intrinsics.areEqual(this.vehicleDetails, viewState2.vehicleDetails)) {
            return false;
        }
        return Intrinsics.areEqual(this.tagDetails, viewState2.tagDetails);
    }

    @Override
    public int hashCode() {
        // The required parts start the hash; for example, showMap true with summary and trip
        // hashes both 0 gives ((1 * 31 + 0) * 31 + 0) * 31 = 29791.
        int iHashCode = (((((this.showMap ? 1 : 0) * 31) + this.summary.hashCode()) * 31) + this.tripDetails.hashCode()) * 31;
        VehicleDetails vehicleDetails = this.vehicleDetails;
        // A null vehicle section adds 0 before the final multiply by 31.
        int iHashCode2 = (iHashCode + (vehicleDetails == null ? 0 : vehicleDetails.hashCode())) * 31;
        TagDetails tagDetails = this.tagDetails;
        // A null tag section likewise adds 0 to the last step.
        return iHashCode2 + (tagDetails != null ? tagDetails.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labelled "ViewState" rather than the class name; the nested sections print with their
        // own toString.
        return "ViewState(showMap=" + this.showMap + ", summary=" + this.summary + ", tripDetails=" + this.tripDetails + ", vehicleDetails=" + this.vehicleDetails + ", tagDetails=" + this.tagDetails + ")";
    }
}
