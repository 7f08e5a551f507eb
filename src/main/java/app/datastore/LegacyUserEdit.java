package app.datastore;

import android.content.SharedPreferences;

import ku.Function1;

import lu.Intrinsics;
import lu.Lambda;

import yt.Unit;

/**
 * Edit lambda for setLegacyUser. The caller applies it asynchronously.
 */
final class LegacyUserEdit extends Lambda implements Function1 {
    final boolean value;

    LegacyUserEdit(boolean value) {
        super(1);
        this.value = value;
    }

    public final void write(SharedPreferences.Editor edit) {
        Intrinsics.checkNotNullParameter(edit, "$this$transact");
        // The key must match getLegacyUser, which reads true when unset.
        edit.putBoolean("is_legacy_user", this.value);
    }

    @Override
    public Object invoke(Object object) {
        this.write((SharedPreferences.Editor) object);
        return Unit.INSTANCE;
    }
}
