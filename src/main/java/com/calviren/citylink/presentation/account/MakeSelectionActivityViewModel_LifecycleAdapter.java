/*
 * Forwards lifecycle events to MakeSelectionActivityViewModel: only ON_START is handled, by
 * calling onStart, and the catch-all onAny pass does nothing.
 */
package com.calviren.citylink.presentation.account;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MakeSelectionActivityViewModel_LifecycleAdapter implements GeneratedAdapter {
    final MakeSelectionActivityViewModel viewModel;

    MakeSelectionActivityViewModel_LifecycleAdapter(MakeSelectionActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When a logger is given, onStart runs only if the logger approves the call, so it is
            // not repeated within the same dispatch; without a logger it always runs.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                viewModel.onStart();
            }
        }
    }
}
