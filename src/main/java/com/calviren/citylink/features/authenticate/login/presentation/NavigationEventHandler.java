/*
 * Passes each LoginEvent emitted by the view model's event stream to LoginActivity's private
 * navigate method. The constructor's receiver must be a LoginActivity, because the handler casts
 * it before calling callNavigate.
 */
package com.calviren.citylink.features.authenticate.login.presentation;

import com.calviren.citylink.features.authenticate.login.presentation.LoginViewModel.LoginEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class NavigationEventHandler extends FunctionReferenceImpl implements Function1 {
    NavigationEventHandler(Object receiver) {
        super(1, receiver, LoginActivity.class, "navigate", "navigate(Lcom/calviren/citylink/features/authenticate/login/presentation/LoginViewModel$NavigationEvent;)V", 0);
    }

    @Override
    public Object invoke(Object event) {
        this.onNavigationEvent((LoginEvent) event);
        return Unit.INSTANCE;
    }

    public final void onNavigationEvent(LoginEvent p0) {
        // A null event throws here, before it reaches navigate.
        Intrinsics.checkNotNullParameter(p0, "p0");
        LoginActivity.callNavigate((LoginActivity) this.receiver, p0);
    }
}
