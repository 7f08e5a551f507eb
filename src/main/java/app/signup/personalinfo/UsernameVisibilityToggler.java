/*
 * Function object bound to a PersonalInfoFragment that passes each Boolean to the fragment's
 * private toggleUsernameVisibility through the static access$onUsernameVisibilityChanged bridge,
 * which switches the username row that is shown.
 */
package app.signup.personalinfo;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final class UsernameVisibilityToggler extends FunctionReferenceImpl implements Function1 {
    UsernameVisibilityToggler(Object obj) {
        super(1, obj, PersonalInfoFragment.class, "toggleUsernameVisibility", "toggleUsernameVisibility(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        setUsernameVisible((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void setUsernameVisible(boolean visible) {
        PersonalInfoFragment.access$onUsernameVisibilityChanged((PersonalInfoFragment) receiver, visible);
    }
}
