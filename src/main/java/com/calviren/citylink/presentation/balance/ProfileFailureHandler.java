/*
 * Function object bound to an AccountStatusInfoActivity. It hands the Throwable from a failed
 * profile request to that activity's onProfileFailed through its static bridge.
 */
package com.calviren.citylink.presentation.balance;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ProfileFailureHandler extends FunctionReferenceImpl implements Function1 {
    ProfileFailureHandler(Object obj) {
        super(1, obj, AccountStatusInfoActivity.class, "onFailure", "onFailure(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        onProfileFailed((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void onProfileFailed(Throwable error) {
        // receiver is the activity passed to the constructor.
        AccountStatusInfoActivity.onProfileFailed((AccountStatusInfoActivity) this.receiver, error);
    }
}
