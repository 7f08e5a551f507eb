/*
 * Lifecycle adapter that routes events to the presenter. It calls onStart only for ON_START and
 * ignores every other event.
 */
package com.calviren.citylink.presentation.etags;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class EditMailingAddressPresenter_LifecycleAdapter implements GeneratedAdapter {
    final EditMailingAddressPresenter presenter;

    EditMailingAddressPresenter_LifecycleAdapter(EditMailingAddressPresenter editMailingAddressPresenter) {
        this.presenter = editMailingAddressPresenter;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        // When a logger is present, approveCall lets it drop a repeated call of the same method
        // for one event.
        boolean z = methodCallsLogger != null;
        // The presenter has no ON_ANY handler, so the any-event pass returns without doing
        // anything.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!z || methodCallsLogger.approveCall("onStart", 1)) {
                this.presenter.onStart();
            }
        }
    }
}
