/*
 * Passes ON_START from a lifecycle owner to RequestUsernamePresenter.onStart, provided there is no
 * logger or the logger approves the call. The onAny pass and every other event are ignored, so no
 * other presenter method is reached.
 */
package com.calviren.citylink.presentation.forgotlogindetails;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class RequestUsernamePresenter_LifecycleAdapter implements GeneratedAdapter {
    final RequestUsernamePresenter presenter;

    RequestUsernamePresenter_LifecycleAdapter(RequestUsernamePresenter presenter) {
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
