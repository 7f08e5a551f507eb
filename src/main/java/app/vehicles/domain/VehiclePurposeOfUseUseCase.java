/*
 * Declares the contract that takes a vehicle's make, model and class, all strings. It answers with
 * either VehiclePurposeSuccess, carrying a VehiclePurposeOfUseMessage in banner, or the shared
 * VehiclePurposeEmptyResult.
 */
package app.vehicles.domain;

import com.calviren.citylink.features.vehicles.domain.model.VehiclePurposeOfUseMessage;

public interface VehiclePurposeOfUseUseCase
        extends async.SuspendFunction<VehiclePurposeOfUseUseCase.VehiclePurposeParams, VehiclePurposeOfUseUseCase.VehiclePurposeResult> {

    public final static class VehiclePurposeParams extends VehiclePurposeResult {
        private final String make;
        private final String model;
        private final String vehicleClass;

        /**
         * All three strings are rejected when null. super(null) runs before those checks, because
         * Java requires the superclass constructor to come first.
         */
        public VehiclePurposeParams(String make, String model, String vehicleClass) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(make, "make");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vehicleClass, "vehicleClass");
            this.make = make;
            this.model = model;
            this.vehicleClass = vehicleClass;
        }

        public final String getMake() {
            return make;
        }

        public final String getModel() {
            return model;
        }

        public final String getVehicleClass() {
            return vehicleClass;
        }
    }
    /**
     * Subclasses pass null to the marker constructor, which calls the private no-argument one.
     */
    public static abstract class VehiclePurposeResult {
        // Constructor taking the default-constructor marker, used by the subclasses
        public VehiclePurposeResult(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private VehiclePurposeResult() {}

        public final static class VehiclePurposeSuccess extends VehiclePurposeResult {
            private final VehiclePurposeOfUseMessage banner;

            /**
             * The message is required and held by reference.
             */
            public VehiclePurposeSuccess(VehiclePurposeOfUseMessage banner) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(banner, "banner");
                this.banner = banner;
            }

            public final VehiclePurposeOfUseMessage getBanner() {
                return banner;
            }
        }

        public final static class VehiclePurposeEmptyResult extends VehiclePurposeResult {
            /**
             * Single eager instance; the private constructor keeps it the only one, so == matches.
             */
            public static final VehiclePurposeEmptyResult INSTANCE = new VehiclePurposeEmptyResult();
            private VehiclePurposeEmptyResult() {
                super(null);
            }
        }
    }
}
