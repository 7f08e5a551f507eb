/*
 * Stages the tenant's enum name under the tenant key for AppDataStore.setTenant, which commits it
 * synchronously; getTenant rebuilds the tenant with Tenant.valueOf.
 */
package app.datastore;

import android.content.SharedPreferences;

import com.calviren.lib.linktdomain.model.Tenant;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class TenantEdit extends Lambda implements Function1 {
    final Tenant value;

    TenantEdit(Tenant value) {
        super(1);
        this.value = value;
    }

    public final void write(SharedPreferences.Editor edit) {
        Intrinsics.checkNotNullParameter(edit, "$this$transact");
        Tenant tenant = this.value;
        // A null tenant becomes a null string, which removes the key, so getTenant then returns
        // null.
        edit.putString("BMlbM<>>QP_#))!Haa0", tenant != null ? tenant.name() : null);
    }

    @Override
    public Object invoke(Object object) {
        this.write((SharedPreferences.Editor) object);
        return Unit.INSTANCE;
    }
}
