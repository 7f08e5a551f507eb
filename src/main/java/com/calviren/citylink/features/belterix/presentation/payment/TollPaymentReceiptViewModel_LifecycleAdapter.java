/*
 * Lifecycle dispatch for TollPaymentReceiptViewModel: callMethods runs the view model's onStart
 * for each ON_START event and does nothing for the onAny pass or for any other event.
 */
package com.calviren.citylink.features.belterix.presentation.payment;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TollPaymentReceiptViewModel_LifecycleAdapter implements GeneratedAdapter {
    final TollPaymentReceiptViewModel viewModel;

    TollPaymentReceiptViewModel_LifecycleAdapter(TollPaymentReceiptViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            // Without a logger the call always happens; with one, onStart runs only if approveCall
            // agrees.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                this.viewModel.onStart();
            }
            return;
        }
    }
}
