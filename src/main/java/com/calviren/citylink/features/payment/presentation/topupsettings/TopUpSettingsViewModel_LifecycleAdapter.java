package com.calviren.citylink.features.payment.presentation.topupsettings;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Lifecycle adapter that calls TopUpSettingsViewModel.onStart on ON_START and does nothing for any
 * other event.
 */
public class TopUpSettingsViewModel_LifecycleAdapter implements GeneratedAdapter {
    final TopUpSettingsViewModel viewModel;

    TopUpSettingsViewModel_LifecycleAdapter(TopUpSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean callOnAny, MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        // The ON_ANY pass carries the same event again and no ON_ANY handler exists, so returning
        // keeps onStart to one call per start.
        if (callOnAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a shared logger, approveCall lets onStart run only if another adapter has not
            // already called it for this event.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                viewModel.onStart();
            }
        }
    }
}
