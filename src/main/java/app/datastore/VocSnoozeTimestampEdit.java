/*
 * Stages the snooze timestamp in milliseconds under "voc_session_snooze_timestamp_in_millis" for
 * AppDataStore.setVocSessionSnoozeTimestampInMillis; the getter defaults to 0.
 */
package app.datastore;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class VocSnoozeTimestampEdit extends Lambda implements Function1 {
    final long value;

    VocSnoozeTimestampEdit(long value) {
        super(1);
        this.value = value;
    }

    public final void write(SharedPreferences.Editor edit) {
        Intrinsics.checkNotNullParameter(edit, "$this$transact");
        edit.putLong("voc_session_snooze_timestamp_in_millis", this.value);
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
