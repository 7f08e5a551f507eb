package app.signup.personalinfo;

import lu.q_2;

import ku.l_2;

import yt.f0_2;

/**
 * Forwards each Boolean to the fragment's private toggleUsernameVisibility through the static
 * accessor. The receiver must be a PersonalInfoFragment.
 */
final class UsernameVisibilityToggler extends q_2 implements l_2 {
    UsernameVisibilityToggler(Object obj) {
        super(1, obj, PersonalInfoFragment.class, "toggleUsernameVisibility", "toggleUsernameVisibility(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // A null Boolean fails when unboxed for setUsernameVisible.
        setUsernameVisible((Boolean) obj);
        return f0_2.a;
    }

    public final void setUsernameVisible(boolean z) {
        PersonalInfoFragment.access$onUsernameVisibilityChanged((PersonalInfoFragment) e, z);
    }
}
