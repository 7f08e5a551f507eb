/*
 * Relays lifecycle events from a LifecycleOwner to the presenter, acting only on ON_START by
 * calling its onStart method.
 */
package com.calviren.citylink.presentation.settings;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class NotificationManagementPresenter_LifecycleAdapter implements GeneratedAdapter {
    final NotificationManagementPresenter presenter;

    NotificationManagementPresenter_LifecycleAdapter(NotificationManagementPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                presenter.onStart();
            }
        }
    }
}
