/*
 * A function reference bound to the activity that forwards each NavigationEvent to its
 * handleNavigation. It goes through the static accessor because that handler is private. The
 * generic invoke casts the argument and returns Unit, as LiveData observers built from Kotlin
 * functions expect.
 */
package com.calviren.citylink.features.authenticate.loginandsecurityoptions.presentation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class NavigationObserver extends FunctionReference implements Function1 {
    NavigationObserver(Object obj) {
        super(1, obj, LoginAndSecurityActivity.class, "navigate", "navigate(Lcom/calviren/citylink/features/authenticate/loginandsecurityoptions/presentation/LoginAndSecurityViewModel$NavigationEvent;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((LoginAndSecurityViewModel.NavigationEvent) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(LoginAndSecurityViewModel.NavigationEvent navigationEvent) {
        // A null event throws here, so handleNavigation never sees null.
        Intrinsics.checkNotNullParameter(navigationEvent, "p0");
        LoginAndSecurityActivity.callHandleNavigation((LoginAndSecurityActivity) this.receiver, navigationEvent);
    }
}
