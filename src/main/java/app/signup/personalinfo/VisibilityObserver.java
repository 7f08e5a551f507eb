package app.signup.personalinfo;

import app.binding.RegistrationFormBinding;

import android.view.View;

import lu.t_2;
import lu.u_2;

import ku.l_2;

import yt.f0_2;

/**
 * Keeps the binding it was built with, so it must be disposed with that view. True shows
 * footerContainer (0, VISIBLE); false removes it from layout (8, GONE).
 */
final class VisibilityObserver extends u_2 implements l_2 {
    final RegistrationFormBinding binding;

    VisibilityObserver(RegistrationFormBinding registrationFormBinding) {
        super(1);
        this.binding = registrationFormBinding;
    }

    public final void applyVisibility(Boolean bool) {
        View view = this.binding.footerContainer;
        t_2.f(bool, "it");
        view.setVisibility(bool.booleanValue() ? 0 : 8);
    }

    @Override
    public Object invoke(Object obj) {
        applyVisibility((Boolean) obj);
        return f0_2.a;
    }
}
