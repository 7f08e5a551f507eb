/*
 * Forwards lifecycle events to a RequestOtpPresenter: only ON_START calls its onStart, and only
 * when no logger is given or the logger approves the call. The catch-all onAny pass returns at
 * once without calling anything.
 */
package com.calviren.citylink.presentation.forgotlogindetails;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class RequestOtpPresenter_LifecycleAdapter implements GeneratedAdapter {
    final RequestOtpPresenter presenter;

    RequestOtpPresenter_LifecycleAdapter(RequestOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event,
             boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        } if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                presenter.onStart();
            }
        }
    }
}
