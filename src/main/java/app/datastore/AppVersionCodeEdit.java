/*
 * Stages the app version code under "app_version_code" on the editor that
 * AppDataStore.editPreferences hands over; getAppVersionCode and the store migrator read that key
 * back.
 */
package app.datastore;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class AppVersionCodeEdit extends Lambda implements Function1 {
    final int value;

    AppVersionCodeEdit(int value) {
        super(1);
        this.value = value;
    }

    public final void write(SharedPreferences.Editor edit) {
        Intrinsics.checkNotNullParameter(edit, "$this$transact");
        edit.putInt("app_version_code", this.value);
    }

    /**
     * Casts the argument to an Editor, writes, and returns Unit.
     */
    @Override
    public Object invoke(Object object) {
        this.write((SharedPreferences.Editor) object);
        return Unit.INSTANCE;
    }
}
