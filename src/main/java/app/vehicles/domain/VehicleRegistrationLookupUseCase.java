/*
 * Declares a registration lookup: a request with a plate number, a state and an includeDeleted
 * flag goes in. The result is LookupFound, or under LookupFailure, either LookupInvalid or
 * LookupNotFound. Every outcome is a singleton with no data, so a caller learns only which case
 * happened. Testing for LookupFailure catches both failure kinds.
 */
package app.vehicles.domain;

public interface VehicleRegistrationLookupUseCase
        extends async.SuspendFunction<VehicleRegistrationLookupUseCase.LookupRequest, VehicleRegistrationLookupUseCase.LookupResult> {

    public final static class LookupRequest {
        private final String plateNumber;
        private final String state;
        private final boolean includeDeleted;

        /**
         * Unlike the other parameter classes, nothing here is null-checked, so the plate number
         * and state may be null.
         */
        public LookupRequest(String plateNumber, String state, boolean includeDeleted) {
            this.plateNumber = plateNumber;
            this.state = state;
            this.includeDeleted = includeDeleted;
        }

        // Default-arguments constructor: bits 1 and 2 of the mask leave plate number and state null
        public LookupRequest(String plateNumber, String state, boolean includeDeleted, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // includeDeleted is always used as passed. With mask 2 the plate number is kept and
            // the state becomes null, while mask 3 makes both null.
            this((mask & 1) != 0 ? null : plateNumber, (mask & 2) != 0 ? null : state, includeDeleted);
        }

        public final String getPlateNumber() {
            return this.plateNumber;
        }

        public final String getState() {
            return this.state;
        }

        public final boolean isIncludeDeleted() {
            return this.includeDeleted;
        }
    }

    /**
     * It is declared without a modifier, but as a member of an interface it is implicitly public
     * and static.
     */
    abstract class LookupResult {
        private LookupResult() {
        }

        public LookupResult(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public static final class LookupFound extends LookupResult {
            /**
             * The only instance, made when the class loads, so == identifies a found lookup.
             */
            public static final LookupFound INSTANCE = new LookupFound();

            private LookupFound() {
                super(null);
            }
        }

        /**
         * LookupInvalid and LookupNotFound reach LookupResult by chaining through this class's
         * private constructor, which passes null upward.
         */
        public static abstract class LookupFailure extends LookupResult {
            private LookupFailure() {
                super(null);
            }

            public LookupFailure(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            public static final class LookupInvalid extends LookupFailure {
                public static final LookupInvalid INSTANCE = new LookupInvalid();

                private LookupInvalid() {
                    super(null);
                }
            }

            public static final class LookupNotFound extends LookupFailure {
                public static final LookupNotFound INSTANCE = new LookupNotFound();

                private LookupNotFound() {
                    super(null);
                }
            }
        }
    }
}
