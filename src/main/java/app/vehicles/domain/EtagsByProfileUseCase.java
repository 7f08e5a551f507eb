/*
 * Declares the contract for getting e-tag details for a profile. EtagsByProfileParams carries the
 * profile and an includeInactive flag. The result is either EtagsByProfileSuccess with a list of
 * EtagDetails or the single EtagsByProfileEmptyResult instance.
 */
package app.vehicles.domain;

import com.calviren.citylink.domain.model.etags.EtagDetails;
import com.calviren.lib.linktdomain.model.Profile;

public interface EtagsByProfileUseCase extends async.SuspendFunction<EtagsByProfileUseCase.EtagsByProfileParams, EtagsByProfileUseCase.EtagsByProfileResult> {
    public final static class EtagsByProfileParams {
        private final Profile profile;
        private final boolean includeInactive;

        /**
         * The profile must not be null. includeInactive is a primitive, so it always has a value.
         */
        public EtagsByProfileParams(Profile profile, boolean includeInactive) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "profile");
            this.profile = profile;
            this.includeInactive = includeInactive;
        }

        public final boolean isIncludeInactive() {
            return includeInactive;
        }
        public final Profile getProfile() {
            return profile;
        }
    }

    /**
     * Subclasses reach the private constructor by passing null to the marker constructor, and
     * callers tell the outcomes apart with instanceof.
     */
    public static abstract class EtagsByProfileResult {
        // Constructor taking the default-constructor marker, used by the subclasses
        public EtagsByProfileResult(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private EtagsByProfileResult() {}

        public final static class EtagsByProfileSuccess extends EtagsByProfileResult {
            private final java.util.List<EtagDetails> etags;

            /**
             * A null list fails with an exception naming "eTags", the parameter name. The list is
             * stored by reference in the field etags.
             */
            public EtagsByProfileSuccess(java.util.List<EtagDetails> eTags) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eTags, "eTags");
                this.etags = eTags;
            }

            public final java.util.List<EtagDetails> getEtags() {
                return etags;
            }
        }


        public final static class EtagsByProfileEmptyResult extends EtagsByProfileResult {
            /**
             * Created once when the class loads; the private constructor keeps it the only
             * instance, so == matches it.
             */
            public static final EtagsByProfileEmptyResult INSTANCE = new EtagsByProfileEmptyResult();
            private EtagsByProfileEmptyResult() {
                super(null);
            }
        }
    }
}
