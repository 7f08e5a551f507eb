/*
 * Passes lifecycle events on to UpdatePaymentMethodViewModel. On each event-specific ON_START
 * dispatch it calls onStart, unless a logger is supplied and its approveCall declines the call.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class UpdatePaymentMethodViewModel_LifecycleAdapter implements GeneratedAdapter {
    final UpdatePaymentMethodViewModel viewModel;

    UpdatePaymentMethodViewModel_LifecycleAdapter(UpdatePaymentMethodViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger args) {
        boolean hasLogger = args != null;
        // The catch-all onAny pass is ignored, so only the event-specific pass can reach onStart.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || args.approveCall("onStart", 1)) {
                viewModel.onStart();
            }
        }
    }
}
