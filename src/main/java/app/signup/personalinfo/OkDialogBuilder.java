package app.signup.personalinfo;

import android.content.DialogInterface;

import hw.c_2;

import ku.l_2;

import lu.t_2;
import lu.u_2;

import yt.f0_2;

/**
 * Stateless, so the single INSTANCE is shared by every alert. It configures the alert with the
 * platform OK string and DialogDismisser.
 */
final class OkDialogBuilder extends u_2 implements l_2 {
    public static final OkDialogBuilder INSTANCE = new OkDialogBuilder();

    public final void buildAlert(c_2<? extends DialogInterface> alertBuilder) {
        t_2.g(alertBuilder, "$this$alert");
        alertBuilder.b(android.R.string.ok, DialogDismisser.INSTANCE);
    }

    OkDialogBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        buildAlert((c_2) obj);
        return f0_2.a;
    }
}
