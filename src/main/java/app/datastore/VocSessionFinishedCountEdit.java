/*
 * Stages the finished-session count under "voc_session_finished_sessions_count" for
 * AppDataStore.setVocSessionFinishedSessionsCount; the getter reads it with 0 as its default.
 */
package app.datastore;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class VocSessionFinishedCountEdit extends Lambda implements Function1 {
    final int value;

    VocSessionFinishedCountEdit(int value) {
        super(1);
        this.value = value;
    }

    public final void write(SharedPreferences.Editor edit) {
        Intrinsics.checkNotNullParameter(edit, "$this$transact");
        edit.putInt("voc_session_finished_sessions_count", this.value);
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
