/*
 * Function object bound to a PersonalInfoPresenter that hands each Throwable to the presenter's
 * showError; the fragment subscribes it to username-validation errors after moving them to the
 * main thread.
 */
package app.signup.personalinfo;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final class ExceptionHandler extends FunctionReferenceImpl implements Function1 {
    ExceptionHandler(Object obj) {
        super(1, obj, PersonalInfoPresenter.class, "handleException", "handleException(Ljava/lang/Throwable;)V", 0);
    }

    public Object invoke(Object obj) {
        handleException((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void handleException(Throwable th) {
        // A null Throwable is rejected here with an exception before the presenter sees it.
        Intrinsics.checkNotNullParameter(th, "p0");
        ((PersonalInfoPresenter) receiver).showError(th);
    }
}
