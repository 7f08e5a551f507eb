/*
 * Declares a suspendable function that turns Params into a Result. Params holds a label, a tenant
 * and an enabled flag, all final and set once in the constructor. Done, Idle and the nested Empty
 * are the Result values, each a singleton reached through INSTANCE.
 */
package app.closeaccount;

import async.SuspendFunction;

import com.calviren.lib.linktdomain.model.Tenant;

public interface TenantFeature extends SuspendFunction<TenantFeature.Params, TenantFeature.Result> {

    final class Params {
        private final String label;
        private final boolean enabled;
        private final Tenant tenant;

        /**
         * The argument order is label, tenant, enabled, which differs from the field order, so
         * positional callers must keep tenant second.
         */
        public Params(String label, Tenant tenant, boolean enabled) {
            this.label = label;
            this.tenant = tenant;
            this.enabled = enabled;
        }

        public final String getLabel() {
            return label;
        }

        public final Tenant getTenant() {
            return tenant;
        }

        public final boolean isEnabled() {
            return enabled;
        }
    }

    interface Result {
        final class Empty implements Result {
            public static final Result.Empty INSTANCE = new Result.Empty();

            private Empty() {}
        }
    }
}
