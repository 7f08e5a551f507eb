/*
 * Forwards lifecycle events to UnpaidNoticesViewModel, calling its onStart on ON_START and
 * ignoring all other events.
 */
package com.calviren.citylink.features.natdebt.unpaidnotices.presentation;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class UnpaidNoticesViewModel_LifecycleAdapter implements GeneratedAdapter {
    final UnpaidNoticesViewModel viewModel;

    UnpaidNoticesViewModel_LifecycleAdapter(UnpaidNoticesViewModel UnpaidNoticesViewModel) {
        this.viewModel = UnpaidNoticesViewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean hasLogger, MethodCallsLogger logger) {
        boolean hasLogger1 = logger != null;
        // A true hasLogger flag ends the call before the event is examined, so nothing reaches the
        // view model.
        if(hasLogger) {
            return;
        }

        if(event.equals(Lifecycle.Event.ON_START)) {
            // With a logger present, onStart runs only when approveCall accepts "onStart" with
            // type 1; without one it runs on every ON_START.
            if(!hasLogger1 || logger.approveCall("onStart", 1)) {
            	viewModel.onStart();
            } 
            return;
        }
        
    }
}
