/*
 * Stages the feature usage statement under "feature_usage_statement" for
 * AppDataStore.setFeatureUsageStatement; the getter reads that key with 0 as its default.
 */
package app.datastore;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class FeatureUsageStatementEdit extends Lambda implements Function1 {
    final int value;

    FeatureUsageStatementEdit(int value) {
        super(1);
        this.value = value;
    }

    public final void write(SharedPreferences.Editor edit) {
        Intrinsics.checkNotNullParameter(edit, "$this$transact");
        // The key must stay identical to the getter's literal, or reads fall back to 0.
        edit.putInt("feature_usage_statement", this.value);
    }

    @Override
    public Object invoke(Object object) {
        this.write((SharedPreferences.Editor) object);
        return Unit.INSTANCE;
    }
}
