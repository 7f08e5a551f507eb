package com.calviren.citylink.features.payment.presentation.receipt;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Lifecycle adapter that forwards ON_START to PaymentReceiptViewModel.onStart and ignores all
 * other events.
 */
public class PaymentReceiptViewModel_LifecycleAdapter implements GeneratedAdapter {
    final PaymentReceiptViewModel viewModel;

    PaymentReceiptViewModel_LifecycleAdapter(PaymentReceiptViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean callOnAny, MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        // The ON_ANY pass repeats the same event and this view model has no ON_ANY handler, so
        // returning early keeps onStart to a single call.
        if (callOnAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When a shared logger is present, approveCall allows onStart only if no other adapter
            // has called it for this event.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                viewModel.onStart();
            }
        }
    }
}
