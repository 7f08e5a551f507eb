/*
 * Click handler that dismisses whatever dialog it receives; the shared INSTANCE is the OK button
 * action that OkDialogBuilder attaches, and invoke casts its argument and returns Unit.
 */
package app.signup.personalinfo;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DialogDismisser extends Lambda implements Function1 {
    public static final DialogDismisser INSTANCE = new DialogDismisser();

    public final void dismissDialog(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "it");
        dialogInterface.dismiss();
    }

    DialogDismisser() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a DialogInterface fails this cast with ClassCastException.
        dismissDialog((DialogInterface) obj);
        return Unit.INSTANCE;
    }
}
