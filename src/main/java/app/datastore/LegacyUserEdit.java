/*
 * Stages the legacy-user flag under "is_legacy_user" for AppDataStore.setLegacyUser; the getter
 * returns true while this key is absent.
 */
package app.datastore;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class LegacyUserEdit extends Lambda implements Function1 {
    final boolean value;

    LegacyUserEdit(boolean value) {
        super(1);
        this.value = value;
    }

    public final void write(SharedPreferences.Editor edit) {
        Intrinsics.checkNotNullParameter(edit, "$this$transact");
        edit.putBoolean("is_legacy_user", this.value);
    }

    /**
     * Function1 entry: casts the argument to an Editor and returns Unit.
     */
    @Override
    public Object invoke(Object object) {
        this.write((SharedPreferences.Editor) object);
        return Unit.INSTANCE;
    }
}
