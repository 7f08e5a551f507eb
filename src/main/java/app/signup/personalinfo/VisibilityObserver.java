/*
 * Function object holding the form binding; it shows footerContainer while the username check
 * reports loading and sets it to GONE otherwise, and the fragment subscribes it on the main
 * thread.
 */
package app.signup.personalinfo;

import app.binding.RegistrationFormBinding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final class VisibilityObserver extends Lambda implements Function1 {
    final RegistrationFormBinding binding;

    VisibilityObserver(RegistrationFormBinding registrationFormBinding) {
        super(1);
        this.binding = registrationFormBinding;
    }

    public final void applyVisibility(Boolean bool) {
        View view = this.binding.footerContainer;
        // A null emission throws here before any visibility change; GONE also releases the
        // footer's layout space, which INVISIBLE would keep.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        view.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
    }

    @Override
    public Object invoke(Object obj) {
        applyVisibility((Boolean) obj);
        return Unit.INSTANCE;
    }
}
