package app.signup.personalinfo;

import android.content.DialogInterface;

import ku.l_2;

import lu.t_2;
import lu.u_2;

import yt.f0_2;

/**
 * Stateless and shared through INSTANCE. It dismisses only the dialog passed in, so one instance
 * serves every alert.
 */
final class DialogDismisser extends u_2 implements l_2 {
    public static final DialogDismisser INSTANCE = new DialogDismisser();

    public final void dismissDialog(DialogInterface dialogInterface) {
        t_2.g(dialogInterface, "it");
        dialogInterface.dismiss();
    }

    DialogDismisser() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        dismissDialog((DialogInterface) obj);
        return f0_2.a;
    }
}
