/*
 * Lifecycle adapter that forwards the ON_START event to AddOrReplacePaymentMethodViewModel.onStart
 * and ignores every other event.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AddOrReplacePaymentMethodViewModel_LifecycleAdapter implements GeneratedAdapter {
    final AddOrReplacePaymentMethodViewModel viewModel;

    AddOrReplacePaymentMethodViewModel_LifecycleAdapter(
            AddOrReplacePaymentMethodViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean callOnAny, MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        // The observer makes a second ON_ANY pass with the same event, and the view model has no
        // ON_ANY handler; returning here prevents a duplicate onStart.
        if (callOnAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When adapters share a logger, approveCall allows onStart only once per event;
            // without a logger the call always happens.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                viewModel.onStart();
            }
        }
    }
}
