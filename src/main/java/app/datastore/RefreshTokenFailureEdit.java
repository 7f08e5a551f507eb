/*
 * Stages the failure reason under "refresh_token_failure_reason" for
 * AppDataStore.setRefreshTokenFailureReason; the getter returns null while the key is absent.
 */
package app.datastore;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RefreshTokenFailureEdit extends Lambda implements Function1 {
    final String value;

    RefreshTokenFailureEdit(String value) {
        super(1);
        this.value = value;
    }

    public final void write(SharedPreferences.Editor edit) {
        Intrinsics.checkNotNullParameter(edit, "$this$transact");
        // Passing a null reason removes the key, which clears any earlier reason.
        edit.putString("refresh_token_failure_reason", this.value);
    }

    @Override
    public Object invoke(Object object) {
        this.write((SharedPreferences.Editor) object);
        return Unit.INSTANCE;
    }
}
