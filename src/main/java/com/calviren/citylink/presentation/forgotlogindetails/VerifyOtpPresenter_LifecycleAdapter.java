/*
 * Routes lifecycle events to a VerifyOtpPresenter. callMethods ignores the any-event pass and
 * forwards only ON_START, calling the presenter's onStart. When a MethodCallsLogger is supplied,
 * the call happens only if the logger approves it, which avoids a repeated dispatch.
 */
package com.calviren.citylink.presentation.forgotlogindetails;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class VerifyOtpPresenter_LifecycleAdapter implements GeneratedAdapter {
    final VerifyOtpPresenter mReceiver;

    VerifyOtpPresenter_LifecycleAdapter(VerifyOtpPresenter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Returns at once for the any-event pass, since the presenter has no handler for every
        // event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger the call always goes through; with one, onStart runs only when
            // approveCall allows it.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
        }
    }
}
