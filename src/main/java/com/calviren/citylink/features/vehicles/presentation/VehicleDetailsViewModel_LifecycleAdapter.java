/*
 * Forwards lifecycle events to VehicleDetailsViewModel and reacts only to ON_START; every other
 * event and every any-event dispatch returns without work.
 */
package com.calviren.citylink.features.vehicles.presentation;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class VehicleDetailsViewModel_LifecycleAdapter implements GeneratedAdapter {
    final VehicleDetailsViewModel viewModel;

    VehicleDetailsViewModel_LifecycleAdapter(VehicleDetailsViewModel viewModel) {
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
                // Unlike the sibling view models, this onStart takes no owner, so the owner
                // argument is unused here.
                this.viewModel.onStart();
            }
            return;
        }
    }
}
