/*
 * Stages the person id under "person_id" for AppDataStore.setPersonId; getPersonId reads the same
 * key with null as its default.
 */
package app.datastore;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class PersonIdEdit extends Lambda implements Function1 {
    final String value;

    PersonIdEdit(String value) {
        super(1);
        this.value = value;
    }

    public final void write(SharedPreferences.Editor edit) {
        Intrinsics.checkNotNullParameter(edit, "$this$transact");
        // A null value passed to putString removes the key rather than storing anything.
        edit.putString("person_id", this.value);
    }

    @Override
    public Object invoke(Object object) {
        this.write((SharedPreferences.Editor) object);
        return Unit.INSTANCE;
    }
}
