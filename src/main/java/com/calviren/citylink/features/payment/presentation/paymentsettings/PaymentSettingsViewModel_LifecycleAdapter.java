/*
 * Lifecycle adapter that calls PaymentSettingsViewModel.onStart when the ON_START event arrives
 * and ignores every other event.
 */
package com.calviren.citylink.features.payment.presentation.paymentsettings;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PaymentSettingsViewModel_LifecycleAdapter implements GeneratedAdapter {
    final PaymentSettingsViewModel viewModel;

    PaymentSettingsViewModel_LifecycleAdapter(PaymentSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean callOnAny, MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        // The observer runs a second ON_ANY pass carrying the same event, and the view model has
        // no ON_ANY handler; returning here limits onStart to one call per start.
        if (callOnAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // A shared logger lets onStart run only if no other adapter has already called it for
            // this event; with no logger it always runs.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                viewModel.onStart();
            }
        }
    }
}
