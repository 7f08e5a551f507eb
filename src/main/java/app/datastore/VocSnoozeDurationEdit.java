/*
 * Stages the snooze duration in milliseconds under "voc_session_snooze_duration_in_millis" for
 * AppDataStore.setVocSessionSnoozeDurationInMillis; the getter defaults to 0.
 */
package app.datastore;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class VocSnoozeDurationEdit extends Lambda implements Function1 {
    final long value;

    VocSnoozeDurationEdit(long value) {
        super(1);
        this.value = value;
    }

    public final void write(SharedPreferences.Editor edit) {
        Intrinsics.checkNotNullParameter(edit, "$this$transact");
        edit.putLong("voc_session_snooze_duration_in_millis", this.value);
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
