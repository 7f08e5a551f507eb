/*
 * Alert setup applied to an Anko AlertBuilder: it adds the platform OK label as the positive
 * button, and a click on that button runs DialogDismisser to close the dialog. The fragment passes
 * the shared INSTANCE when it shows the username alert.
 */
package app.signup.personalinfo;

import android.content.DialogInterface;

import org.jetbrains.anko.AlertBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class OkDialogBuilder extends Lambda implements Function1 {
    public static final OkDialogBuilder INSTANCE = new OkDialogBuilder();

    public final void buildAlert(AlertBuilder<? extends DialogInterface> alertBuilder) {
        Intrinsics.checkNotNullParameter(alertBuilder, "$this$alert");
        alertBuilder.positiveButton(android.R.string.ok, DialogDismisser.INSTANCE);
    }

    OkDialogBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        buildAlert((AlertBuilder) obj);
        return Unit.INSTANCE;
    }
}
