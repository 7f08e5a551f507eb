/*
 * Routes lifecycle events from a LifecycleOwner to the RewardsViewModel it wraps. Only ON_START is
 * acted on, and it calls onStart.
 */
package com.calviren.citylink.features.rewardscenter.presentation;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

// Forwards lifecycle events to the view model's annotated callbacks.
public class RewardsViewModel_LifecycleAdapter implements GeneratedAdapter {
    final RewardsViewModel viewModel;

    RewardsViewModel_LifecycleAdapter(RewardsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Dispatches flagged as onAny are ignored, because the view model has no callback for
        // every event.
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                // With no logger the call always happens. With a logger, approveCall decides, so
                // onStart is not called twice for the same event.
                if (!hasLogger || logger.approveCall("onStart", 1)) {
                    viewModel.onStart();
                }
            }

        }
    }
}
