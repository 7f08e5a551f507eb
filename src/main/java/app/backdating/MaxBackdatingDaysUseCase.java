package app.backdating;

import com.calviren.lib.linktdomain.model.Tenant;

import async.SuspendFunction;

import kotlin.jvm.internal.Intrinsics;

/*
 * Use case for returning the maximum number of days backdated for the provided tenant, as a negative day offset
 */
public interface MaxBackdatingDaysUseCase extends SuspendFunction<MaxBackdatingDaysUseCase.MaxBackdatingParams, Integer> {

    /*
     * Parameters for returning the maximum number of days backdated
     *
     * @param tenant The tenant to return the backdating days for
     */
    final class MaxBackdatingParams {
        private final Tenant tenant;
        /**
         * The extended flag is read only when no vehicle config is found.
         */
        private final boolean extended;

        /**
         * A null tenant throws here, so execute can pass the tenant on without a null check.
         */
        public MaxBackdatingParams(Tenant tenant, boolean extended) {
            Intrinsics.checkNotNullParameter(tenant, "tenant");
            this.tenant = tenant;
            this.extended = extended;
        }

        public final Tenant getTenant() {
            return tenant;
        }

        public final boolean getExtended() {
            return extended;
        }
    }
}
