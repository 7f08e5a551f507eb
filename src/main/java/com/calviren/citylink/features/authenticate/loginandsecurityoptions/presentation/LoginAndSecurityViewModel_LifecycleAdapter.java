/*
 * Routes lifecycle events to the view model's annotated handler; only ON_START in a non-onAny
 * dispatch reaches onStart. When a MethodCallsLogger is present, approveCall must allow onStart
 * first, which keeps it from running twice in one dispatch.
 */
package com.calviren.citylink.features.authenticate.loginandsecurityoptions.presentation;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LoginAndSecurityViewModel_LifecycleAdapter implements GeneratedAdapter {
    final LoginAndSecurityViewModel viewModel;

    LoginAndSecurityViewModel_LifecycleAdapter(LoginAndSecurityViewModel loginAndSecurityViewModel) {
        this.viewModel = loginAndSecurityViewModel;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // onAny dispatches are ignored entirely, since the view model declares no ON_ANY handler.
        if (!onAny) {
            if (event != Lifecycle.Event.ON_START) {
                return;
            }
            if (!hasLogger || methodCallsLogger.approveCall("onStart", 1)) {
                this.viewModel.onStart();
            }
        }
    }
}
