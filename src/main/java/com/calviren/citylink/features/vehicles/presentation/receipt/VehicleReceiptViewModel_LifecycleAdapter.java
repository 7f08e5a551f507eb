/*
 * Forwards lifecycle events to VehicleReceiptViewModel and reacts only to ON_START, calling the
 * view model's onStart with the owner; every other event and every any-event dispatch returns
 * without work.
 */
package com.calviren.citylink.features.vehicles.presentation.receipt;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class VehicleReceiptViewModel_LifecycleAdapter implements GeneratedAdapter {
    final VehicleReceiptViewModel viewModel;

    VehicleReceiptViewModel_LifecycleAdapter(VehicleReceiptViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAnyEvent, MethodCallsLogger mockLogger) {
        final boolean hasLogger = mockLogger != null;
        if (onAnyEvent) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || mockLogger.approveCall("onStart", 1)) {
                // With no logger onStart always runs; with one, it runs only when approveCall
                // agrees for this method name.
                this.viewModel.onStart(owner);
            }
            return;
        }
    }
}
