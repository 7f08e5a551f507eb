package app.signup.personalinfo;

import lu.q_2;
import lu.t_2;

import ku.l_2;

import yt.f0_2;

/**
 * Routes username-validation errors to the presenter's handleException. The receiver must be a
 * PersonalInfoPresenter.
 */
final class ExceptionHandler extends q_2 implements l_2 {
    ExceptionHandler(Object obj) {
        super(1, obj, PersonalInfoPresenter.class, "handleException", "handleException(Ljava/lang/Throwable;)V", 0);
    }

    public Object invoke(Object obj) {
        handleException2((Throwable) obj);
        return f0_2.a;
    }

    public final void handleException2(Throwable th) {
        t_2.g(th, "p0");
        ((PersonalInfoPresenter) e).handleException(th);
    }
}
