/*
 * Forwards lifecycle events to an EditNameViewModel: ON_START becomes a call to its onStart, and
 * every other event is ignored.
 */
package com.calviren.citylink.features.personaldetails.presentation.editname;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class EditNameViewModel_LifecycleAdapter implements GeneratedAdapter {
    final EditNameViewModel mReceiver;

    EditNameViewModel_LifecycleAdapter(EditNameViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls for any-event observers return at once, since this adapter handles only ON_START.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger, onStart runs only if the logger approves the call, which prevents a
            // second run for the same event; without a logger it runs every time.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                this.mReceiver.onStart();
            }
        }
    }
}
