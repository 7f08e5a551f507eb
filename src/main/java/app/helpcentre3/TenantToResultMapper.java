/*
 * Stateless shared function that wraps a Tenant in TenantFound; TenantLookup maps each resolved
 * tenant through INSTANCE.
 */
package app.helpcentre3;

import com.calviren.lib.linktdomain.model.Tenant;

import faq.FaqScreen;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TenantToResultMapper extends Lambda<FaqScreen.TenantState> implements Function1<Tenant, FaqScreen.TenantState> {
    public static final TenantToResultMapper INSTANCE = new TenantToResultMapper();

    TenantToResultMapper() {
        super(1);
    }

    @Override
    public final FaqScreen.TenantState invoke(Tenant it) {
        // A null tenant is rejected here rather than wrapped.
        Intrinsics.checkNotNullParameter(it, "it");
        return new FaqScreen.TenantState.TenantFound(it);
    }
}
