/*
 * Wraps TenantLookup.stateToTenant as a one-argument function bound to one TenantLookup receiver,
 * so TenantLookup can map a stream of State values to Tenant values.
 */
package app.helpcentre3;

import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.linktdomain.model.Tenant;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class StateToTenantRef extends FunctionReferenceImpl implements Function1 {
    public final Tenant invoke(State state) {
        Intrinsics.checkNotNullParameter(state, "p0");
        return TenantLookup.stateToTenant((TenantLookup) this.receiver, state);
    }

    StateToTenantRef(Object receiver) {
        super(1, receiver, TenantLookup.class, "stateToTenant", "stateToTenant(Lcom/calviren/lib/core/domain/model/State;)Lcom/calviren/lib/linktdomain/model/Tenant;", 0);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped entry point: a non-State argument fails here with ClassCastException.
        return invoke((State) p0);
    }
}
