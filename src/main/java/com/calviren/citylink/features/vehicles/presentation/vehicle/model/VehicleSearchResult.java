/*
 * Closed set of vehicle lookup results that differ in how much vehicle detail they hold: FullMatch
 * has make, model, class and colour, PartialMatchMakeModel has make, model and a list of candidate
 * classes, PartialMatchMake has make and a list of candidate models, and ManualMatch holds only
 * the shared data. Every case passes its tenant and taxi and legacy flags both to the base
 * constructor and into its own fields, and its getters override the base ones to return those
 * copies. Where a colour exists it is optional, and a companion constructor with an int mask lets
 * callers omit it.
 */
package com.calviren.citylink.features.vehicles.presentation.vehicle.model;

import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.linktdomain.model.Tenant;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class VehicleSearchResult {
    public static final int $stable = 0;

    /**
     * Set only through the private constructor; each subclass passes the same values it stores
     * itself, so the base and overriding getters agree.
     */
    private final boolean isLegacy;
    private final boolean isTaxi;
    private final Tenant tenant;

    private VehicleSearchResult(Tenant tenant, boolean isTaxi, boolean isLegacy) {
        this.tenant = tenant;
        this.isTaxi = isTaxi;
        this.isLegacy = isLegacy;
    }

    /**
     * The marker argument only distinguishes this overload and is ignored; every subclass calls it
     * with null.
     */
    public VehicleSearchResult(Tenant tenant, boolean isTaxi, boolean isLegacy,
                               DefaultConstructorMarker defaultConstructorMarker) {
        this(tenant, isTaxi, isLegacy);
    }

    /**
     * All four subclasses null-check the tenant right after the super call, so a fully constructed
     * result never holds a null tenant.
     */
    public Tenant getTenant() {
        return this.tenant;
    }

    public boolean isLegacy() {
        return this.isLegacy;
    }

    public boolean isTaxi() {
        return this.isTaxi;
    }

    /**
     * The only case that carries a single, non-null VehicleClass rather than a list or none.
     */
    public static final class FullMatch extends VehicleSearchResult {
        public static final int $stable = 0;
        private final String colour;
        private final String make;
        private final String model;
        /**
         * Holds the same value given to super; getTenant below reads this copy.
         */
        private final Tenant tenant;
        private final boolean isTaxi;
        private final boolean isLegacy;
        private final VehicleClass vehicleClass;

        public FullMatch(String make, String model, VehicleClass vehicleClass, String colour, Tenant tenant,
                         boolean isTaxi, boolean isLegacy) {
            // Java requires the super call first, so the base fields are set before the checks
            // below; a null argument still aborts construction with an exception.
            super(tenant, isTaxi, isLegacy, null);
            Intrinsics.checkNotNullParameter(make, "make");
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(vehicleClass, "vehicleClass");
            Intrinsics.checkNotNullParameter(tenant, "tenant");
            this.make = make;
            this.model = model;
            this.vehicleClass = vehicleClass;
            // Colour is not null-checked and may be null, which is also what the mask constructor
            // passes when the colour is omitted.
            this.colour = colour;
            this.tenant = tenant;
            this.isTaxi = isTaxi;
            this.isLegacy = isLegacy;
        }

        // Bit 8 of the mask means the colour was omitted and defaults to null
        public FullMatch(String make, String model, VehicleClass vehicleClass, String colour, Tenant tenant,
                         boolean isTaxi, boolean isLegacy, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // Example: a mask of 9 gives 9 & 8 = 8, so colour becomes null whatever was passed; a
            // mask of 1 gives 0, and the passed colour is kept.
            this(make, model, vehicleClass, (defaultsMask & 8) != 0 ? null : colour, tenant, isTaxi, isLegacy);
        }

        public final String getColour() {
            return this.colour;
        }

        public final String getMake() {
            return this.make;
        }

        public final String getModel() {
            return this.model;
        }

        @Override
        public Tenant getTenant() {
            return this.tenant;
        }

        public final VehicleClass getVehicleClass() {
            return this.vehicleClass;
        }

        @Override
        public boolean isLegacy() {
            return this.isLegacy;
        }

        @Override
        public boolean isTaxi() {
            return this.isTaxi;
        }
    }

    /**
     * Holds only the tenant and the two flags, with no make, model, class or colour.
     */
    public static final class ManualMatch extends VehicleSearchResult {
        public static final int $stable = 0;
        private final Tenant tenant;
        private final boolean isTaxi;
        private final boolean isLegacy;

        public ManualMatch(Tenant tenant, boolean isTaxi, boolean isLegacy) {
            super(tenant, isTaxi, isLegacy, null);
            Intrinsics.checkNotNullParameter(tenant, "tenant");
            this.tenant = tenant;
            this.isTaxi = isTaxi;
            this.isLegacy = isLegacy;
        }

        @Override
        public Tenant getTenant() {
            return this.tenant;
        }

        @Override
        public boolean isLegacy() {
            return this.isLegacy;
        }

        @Override
        public boolean isTaxi() {
            return this.isTaxi;
        }
    }

    /**
     * Holds a make and a list of candidate model names instead of a single model.
     */
    public static final class PartialMatchMake extends VehicleSearchResult {
        public static final int $stable = 8;
        private final String colour;
        private final String make;
        private final Tenant tenant;
        private final boolean isTaxi;
        private final boolean isLegacy;
        /**
         * Only null is rejected, so an empty list is accepted; the caller's list object is stored
         * as is, so later changes to it show through getVehicleModelList.
         */
        private final List<String> vehicleModelList;

        public PartialMatchMake(String make, String colour, List<String> vehicleModelList, Tenant tenant, boolean isTaxi,
                                boolean isLegacy) {
            super(tenant, isTaxi, isLegacy, null);
            Intrinsics.checkNotNullParameter(make, "make");
            Intrinsics.checkNotNullParameter(vehicleModelList, "vehicleModelList");
            Intrinsics.checkNotNullParameter(tenant, "tenant");
            this.make = make;
            this.colour = colour;
            this.vehicleModelList = vehicleModelList;
            this.tenant = tenant;
            this.isTaxi = isTaxi;
            this.isLegacy = isLegacy;
        }

        // Bit 2 of the mask means the colour was omitted and defaults to null
        public PartialMatchMake(String make, String colour, List vehicleModelList, Tenant tenant, boolean isTaxi,
                                boolean isLegacy, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // Example: a mask of 2 or 6 has the value 2 set, so colour is replaced with null; a
            // mask of 4 gives 4 & 2 = 0 and keeps the passed colour.
            this(make, (defaultsMask & 2) != 0 ? null : colour, vehicleModelList, tenant, isTaxi, isLegacy);
        }

        public final String getColour() {
            return this.colour;
        }

        public final String getMake() {
            return this.make;
        }

        @Override
        public Tenant getTenant() {
            return this.tenant;
        }

        public final List<String> getVehicleModelList() {
            return this.vehicleModelList;
        }

        @Override
        public boolean isLegacy() {
            return this.isLegacy;
        }

        @Override
        public boolean isTaxi() {
            return this.isTaxi;
        }
    }

    /**
     * Holds make and model plus a list of candidate VehicleClass values instead of a single class.
     */
    public static final class PartialMatchMakeModel extends VehicleSearchResult {
        public static final int $stable = 8;
        private final String colour;
        private final String make;
        private final String model;
        private final Tenant tenant;
        private final boolean isTaxi;
        private final boolean isLegacy;
        /**
         * Candidate classes for the given make and model; only null is rejected, so an empty list
         * is accepted.
         */
        private final List<VehicleClass> vehicleClassList;

        public PartialMatchMakeModel(String make, String model, String colour,
                                     List<? extends VehicleClass> vehicleClassList,
                                     Tenant tenant, boolean isTaxi, boolean isLegacy) {
            super(tenant, isTaxi, isLegacy, null);
            Intrinsics.checkNotNullParameter(make, "make");
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(vehicleClassList, "vehicleClassList");
            Intrinsics.checkNotNullParameter(tenant, "tenant");
            this.make = make;
            this.model = model;
            this.colour = colour;
            // The cast only changes the static type; the caller's list object itself is stored, so
            // its later changes show through getVehicleClassList.
            this.vehicleClassList = (List<VehicleClass>) vehicleClassList;
            this.tenant = tenant;
            this.isTaxi = isTaxi;
            this.isLegacy = isLegacy;
        }

        // Bit 4 of the mask means the colour was omitted and defaults to null
        public PartialMatchMakeModel(String make, String model, String colour, List vehicleClassList, Tenant tenant, boolean isTaxi, boolean isLegacy, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // Example: a mask of 4 makes colour null; a mask of 2 gives 2 & 4 = 0 here, so the
            // passed colour is kept.
            this(make, model, (defaultsMask & 4) != 0 ? null : colour, vehicleClassList, tenant, isTaxi, isLegacy);
        }

        public final String getColour() {
            return this.colour;
        }


        public final String getMake() {
            return this.make;
        }

        public final String getModel() {
            return this.model;
        }

        @Override
        public Tenant getTenant() {
            return this.tenant;
        }

        public final List<VehicleClass> getVehicleClassList() {
            return this.vehicleClassList;
        }

        @Override
        public boolean isLegacy() {
            return this.isLegacy;
        }

        @Override
        public boolean isTaxi() {
            return this.isTaxi;
        }
    }
}
