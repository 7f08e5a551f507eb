/*
 * A function reference bound to the activity that forwards each ViewState from the view model to
 * its private renderState through the static accessor. The generic invoke casts the incoming
 * object and returns Unit.
 */
package com.calviren.citylink.features.authenticate.loginandsecurityoptions.presentation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class RenderObserver extends FunctionReference implements Function1 {
    RenderObserver(Object obj) {
        super(1, obj, LoginAndSecurityActivity.class, "render", "render(Lcom/calviren/citylink/features/authenticate/loginandsecurityoptions/presentation/LoginAndSecurityViewModel$ViewState;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((LoginAndSecurityViewModel.ViewState) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(LoginAndSecurityViewModel.ViewState viewState) {
        // A null state throws here rather than reaching renderState.
        Intrinsics.checkNotNullParameter(viewState, "p0");
        LoginAndSecurityActivity.callRenderState((LoginAndSecurityActivity) this.receiver, viewState);
    }
}
