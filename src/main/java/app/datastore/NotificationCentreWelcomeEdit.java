/*
 * Stages the welcome-shown flag under "notification_centre_welcome_shown" for
 * AppDataStore.setNotificationCentreWelcomeShown; the getter reads it with false as its default.
 */
package app.datastore;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NotificationCentreWelcomeEdit extends Lambda implements Function1 {
    final boolean value;

    NotificationCentreWelcomeEdit(boolean value) {
        super(1);
        this.value = value;
    }

    public final void write(SharedPreferences.Editor edit) {
        Intrinsics.checkNotNullParameter(edit, "$this$transact");
        edit.putBoolean("notification_centre_welcome_shown", this.value);
    }

    /**
     * Called by editPreferences, which applies the edit asynchronously afterwards.
     */
    @Override
    public Object invoke(Object object) {
        this.write((SharedPreferences.Editor) object);
        return Unit.INSTANCE;
    }
}
