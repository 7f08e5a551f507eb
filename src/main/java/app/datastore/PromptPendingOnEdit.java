/*
 * Stages the pending-prompt value under "prompt_pending_on" for AppDataStore.setPromptPendingOn;
 * getPromptPendingOn reads it with 1 as its default.
 */
package app.datastore;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class PromptPendingOnEdit extends Lambda implements Function1 {
    final int value;

    PromptPendingOnEdit(int value) {
        super(1);
        this.value = value;
    }

    public final void write(SharedPreferences.Editor edit) {
        Intrinsics.checkNotNullParameter(edit, "$this$transact");
        edit.putInt("prompt_pending_on", this.value);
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
