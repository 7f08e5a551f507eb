/*
 * Forwards lifecycle events from an owner to PersonalDetailsViewModel, acting only on ON_START by
 * calling its onStart.
 */
package com.calviren.citylink.features.personaldetails.presentation.personaldetails;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PersonalDetailsViewModel_LifecycleAdapter implements GeneratedAdapter {
    final PersonalDetailsViewModel mReceiver;

    PersonalDetailsViewModel_LifecycleAdapter(PersonalDetailsViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The catch-all ON_ANY pass is ignored because only ON_START is handled.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger, onStart runs only if approveCall allows it, which keeps it from being
            // called twice for the same event; without a logger it always runs.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }
    }
}
