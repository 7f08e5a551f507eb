/*
 * Declares the lookup from a tenant, a make and a model to vehicle classes, with an includeUnknown
 * flag in the request. The answer is one of three outcomes: VehicleClassSuccess with a list, the
 * VehicleClassUnknown singleton, or the VehicleClassLoading singleton.
 */
package app.vehicles.domain;

import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.linktdomain.model.Tenant;

public interface VehicleClassLookupUseCase
        extends async.SuspendFunction<VehicleClassLookupUseCase.VehicleClassLookupParams, VehicleClassLookupUseCase.VehicleClassLookupResult> {

    public final static class VehicleClassLookupParams {
        private final Tenant tenant;
        private final String make;
        private final String model;
        private final boolean includeUnknown;

        /**
         * Tenant, make and model must not be null. Only null is rejected, so the string content is
         * not checked.
         */
        public VehicleClassLookupParams(Tenant tenant, String make, String model,
                boolean includeUnknown) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tenant, "tenant");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(make, "make");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
            this.tenant = tenant;
            this.make = make;
            this.model = model;
            this.includeUnknown = includeUnknown;
        }

        public final String getMake() {
            return make;
        }

        public final String getModel() {
            return model;
        }

        public final Tenant getTenant() {
            return tenant;
        }

        public final boolean isIncludeUnknown() {
            return includeUnknown;
        }
    }

    /**
     * Every outcome passes null to the marker constructor, which calls the private no-argument
     * one.
     */
    public static abstract class VehicleClassLookupResult {
        // Constructor taking the default-constructor marker, used by the subclasses
        public VehicleClassLookupResult(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private VehicleClassLookupResult() {}

        public static final class VehicleClassSuccess extends VehicleClassLookupResult {
            private final java.util.List<VehicleClass> vehicleClasses;

            /**
             * Accepts a list of any VehicleClass subtype and keeps that same list, viewed as
             * List<VehicleClass> through an unchecked cast. Nothing is copied, so the getter
             * returns the caller's list.
             */
            public VehicleClassSuccess(java.util.List<? extends VehicleClass> vehicleClasses) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vehicleClasses, "vehicleClasses");
                this.vehicleClasses = (java.util.List<VehicleClass>) vehicleClasses;
            }

            public final java.util.List<VehicleClass> getVehicleClasses() {
                return vehicleClasses;
            }
        }

        public static final class VehicleClassUnknown extends VehicleClassLookupResult {
            /**
             * Carries no data. It has a private constructor and one eager INSTANCE, so == works
             * for matching.
             */
            public static final VehicleClassUnknown INSTANCE = new VehicleClassUnknown();

            private VehicleClassUnknown() {
                super(null);
            }
        }

        public static final class VehicleClassLoading extends VehicleClassLookupResult {
            /**
             * Like VehicleClassUnknown, this is a data-free singleton, matched by identity or
             * instanceof.
             */
            public static final VehicleClassLoading INSTANCE = new VehicleClassLoading();

            private VehicleClassLoading() {
                super(null);
            }
        }
    }
}
