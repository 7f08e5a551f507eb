/*
 * Defines the request and result for loading a profile's vehicle agreements together with its eTag
 * details. ProfileParams holds an optional Profile and an enabled flag. The result is either the
 * shared Failed singleton or Loaded with two non-null lists, and the private base constructor
 * limits results to these two nested classes, so a caller handles exactly Failed and Loaded.
 */
package app.vehicles.domain;

import async.SuspendFunction;
import com.calviren.citylink.domain.model.etags.EtagDetails;
import com.calviren.lib.core.domain.model.VehicleAgreement;
import com.calviren.lib.linktdomain.model.Profile;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use Case contract for profile details
 */
public interface ProfileAgreementQuery extends SuspendFunction<ProfileAgreementQuery.ProfileParams, ProfileAgreementQuery.ProfileAgreementResult> {

    /**
     * Unlike the other params classes, profile is not passed to Intrinsics.checkNotNullParameter, so getProfile can return
     * null.
     */
    public static final class ProfileParams {
        private final Profile profile;
        private final boolean enabled;

        public ProfileParams(Profile profile, boolean enabled) {
            this.profile = profile;
            this.enabled = enabled;
        }

        // Default-argument constructor: bit 0 of the mask leaves the profile out
        public ProfileParams(Profile profile,  boolean enabled,  int mask, DefaultConstructorMarker marker) {
            // Example: mask 1 builds params with a null profile whatever was passed, and mask 0
            // keeps the given profile. Other mask bits are ignored, and enabled is always taken
            // from the argument.
            this((mask & 1) != 0 ? null : profile, enabled);
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        public final Profile getProfile() {
            return this.profile;
        }
    }

    abstract class ProfileAgreementResult {
        private ProfileAgreementResult() {
        }

        /**
         * One shared instance serves every failure and carries no detail about the cause.
         */
        public static final class Failed extends ProfileAgreementResult {
            public static final Failed instance = new Failed();

            private Failed() {
            }
        }

        /**
         * Retrieve successful
         */
        public static final class Loaded extends ProfileAgreementResult {
            private final List<VehicleAgreement> vehicleAgreements;
            private final List<EtagDetails> etagDetails;

            /**
             * Empty lists are accepted, and both lists are stored without copying, so a caller's
             * later changes appear through the getters.
             */
            public Loaded( List<VehicleAgreement> vehicleAgreements,  List<EtagDetails> etagDetails ) {
                Intrinsics.checkNotNullParameter(vehicleAgreements, "vehicleAgreements");
                Intrinsics.checkNotNullParameter(etagDetails, "etagDetails");
                this.vehicleAgreements = vehicleAgreements;
                this.etagDetails = etagDetails;
            }

            public final List<EtagDetails> getEtagDetails() {
                return this.etagDetails;
            }

            public final List<VehicleAgreement> getVehicleAgreements() {
                return this.vehicleAgreements;
            }
        }
    }
}
