/*
 * Defines a use case that takes a non-null Profile and answers with either a Banner carrying a
 * VehiclePurposeOfUseMessage or the shared Empty singleton. The base class has a private
 * constructor and a public one taking a DefaultConstructorMarker that only delegates to it.
 */
package app.vehicles.domain;

import async.SuspendFunction;
import com.calviren.citylink.features.vehicles.domain.model.VehiclePurposeOfUseMessage;
import com.calviren.lib.linktdomain.model.Profile;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface PurposeOfUseQuery extends SuspendFunction<PurposeOfUseQuery.PurposeOfUseParams, PurposeOfUseQuery.PurposeOfUseResult> {

    final class PurposeOfUseParams {
        private final Profile profile;

        public PurposeOfUseParams( Profile profile) {
            Intrinsics.checkNotNullParameter(profile, "profile");
            this.profile = profile;
        }

        public final Profile getProfile() {
            return this.profile;
        }
    }

    abstract class PurposeOfUseResult {
        private PurposeOfUseResult() {
        }

        /**
         * Because this constructor is public, classes outside this type can subclass
         * PurposeOfUseResult, unlike the other result hierarchies here, which have only private
         * constructors.
         */
        public PurposeOfUseResult(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Banner extends PurposeOfUseResult {
            private final VehiclePurposeOfUseMessage banner;

            public Banner( VehiclePurposeOfUseMessage banner) {
                Intrinsics.checkNotNullParameter(banner, "banner");
                // The banner is null-checked, so getBanner never returns null.
                this.banner = banner;
            }

            public final VehiclePurposeOfUseMessage getBanner() {
                return this.banner;
            }
        }

        public static final class Empty extends PurposeOfUseResult {
            public static final Empty instance = new Empty();

            private Empty() {
            }
        }
    }
}
