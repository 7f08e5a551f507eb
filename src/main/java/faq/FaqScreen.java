/*
 * Exposes a single emission of TenantState, which has two outcomes: a found tenant or no tenant.
 * TenantState's constructors are private or take a marker, so only its nested subclasses extend
 * it. NoTenant is one shared instance.
 */
package faq;

import com.calviren.lib.linktdomain.model.Tenant;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public interface FaqScreen {
    Single<TenantState> states();

    public abstract class TenantState {
        /**
         * The subclasses call this constructor with null, and it delegates to the private one.
         */
        public TenantState(DefaultConstructorMarker marker) {
            this();
        }

        private TenantState() {
        }

        public static final class TenantFound extends TenantState {
            private final Tenant tenant;

            public TenantFound(Tenant tenant) {
                super(null);
                Intrinsics.checkNotNullParameter(tenant, "tenant");
                this.tenant = tenant;
            }

            public final Tenant getTenant() {
                return this.tenant;
            }

            @Override
            public boolean equals(Object obj) {
                // Tenant is switched on as an enum in FaqService, so comparing by reference
                // matches value equality, and hashCode agrees with it.
                return this == obj || (obj instanceof TenantFound && this.tenant == ((TenantFound) obj).tenant);
            }

            @Override
            public int hashCode() {
                return this.tenant.hashCode();
            }

            @Override
            public String toString() {
                return "TenantFound(tenant=" + this.tenant + ")";
            }
        }

        public static final class NoTenant extends TenantState {
            public static final NoTenant instance = new NoTenant();

            private NoTenant() {
                super(null);
            }
        }
    }
}
