/*
 * Stages the flag under "campaign_installation_is_tracked" for
 * AppDataStore.setCampaignInstallationTracked, whose editPreferences call applies it.
 */
package app.datastore;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class CampaignTrackedEdit extends Lambda implements Function1 {
    final boolean value;

    CampaignTrackedEdit(boolean value) {
        super(1);
        this.value = value;
    }

    public final void write(SharedPreferences.Editor edit) {
        Intrinsics.checkNotNullParameter(edit, "$this$transact");
        edit.putBoolean("campaign_installation_is_tracked", this.value);
    }

    /**
     * The argument must be a SharedPreferences.Editor; any other type makes the cast throw
     * ClassCastException.
     */
    @Override
    public Object invoke(Object object) {
        this.write((SharedPreferences.Editor) object);
        return Unit.INSTANCE;
    }
}
