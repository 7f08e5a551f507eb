/*
 * Stages the banner dismissal under "has_dismissed_qfree_unsupported_banner" for
 * AppDataStore.setHasDismissedQfreeUnsupportedBanner; the getter reads it with false as its
 * default.
 */
package app.datastore;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class QfreeUnsupportedBannerEdit extends Lambda implements Function1 {
    final boolean value;

    QfreeUnsupportedBannerEdit(boolean value) {
        super(1);
        this.value = value;
    }

    public final void write(SharedPreferences.Editor edit) {
        Intrinsics.checkNotNullParameter(edit, "$this$transact");
        edit.putBoolean("has_dismissed_qfree_unsupported_banner", this.value);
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
