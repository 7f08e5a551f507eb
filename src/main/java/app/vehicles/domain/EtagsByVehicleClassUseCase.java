/*
 * Declares the contract that takes a vehicle class and answers with either EtagsSuccessResult
 * holding a list of ETag or the shared EtagsEmptyResult.
 */
package app.vehicles.domain;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.lib.core.domain.model.VehicleClass;

public interface EtagsByVehicleClassUseCase
        extends async.SuspendFunction<EtagsByVehicleClassUseCase.VehicleClassParams, EtagsByVehicleClassUseCase.EtagsResult> {

    public final static class VehicleClassParams {
        private final VehicleClass vehicleClass;

        /**
         * The vehicle class is required; a null argument fails with an exception naming
         * "vehicleClass".
         */
        public VehicleClassParams(VehicleClass vehicleClass) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vehicleClass, "vehicleClass");
            this.vehicleClass = vehicleClass;
        }

        public final VehicleClass getVehicleClass() {
            return vehicleClass;
        }
    }

    /**
     * Both outcomes pass null to the marker constructor to reach the private no-argument
     * constructor.
     */
    public static abstract class EtagsResult {
        // Constructor taking the default-constructor marker, used by the subclasses
        public EtagsResult(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private EtagsResult() {}

        public static final class EtagsSuccessResult extends EtagsResult {
            private final java.util.List<ETag> etags;

            /**
             * The list arrives as tags and is held by reference in etags; null is rejected.
             */
            public EtagsSuccessResult(java.util.List<ETag> tags) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tags, "tags");
                this.etags = tags;
            }

            public final java.util.List<ETag> getEtags() {
                return etags;
            }
        }

        public static final class EtagsEmptyResult extends EtagsResult {
            /**
             * The private constructor and one eager INSTANCE make this a singleton, so callers can
             * check it with == as well as instanceof.
             */
            public static final EtagsEmptyResult INSTANCE = new EtagsEmptyResult();

            private EtagsEmptyResult() {
                super(null);
            }
        }
    }
}
