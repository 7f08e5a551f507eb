/*
 * Lifecycle adapter that forwards only ON_START to the presenter's onStart(); every other event is
 * ignored.
 */
package com.calviren.citylink.presentation.setpassword;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SetPasswordPresenter_LifecycleAdapter implements GeneratedAdapter {
	final SetPasswordPresenter presenter;

	SetPasswordPresenter_LifecycleAdapter(SetPasswordPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean hasAnyLogger, MethodCallsLogger logger) {
		boolean hasLogger = logger != null;
		// When the third argument is true, the method returns at once and calls nothing.
		if (hasAnyLogger) return;
		if (event == Lifecycle.Event.ON_START) {
			// With a logger, onStart runs only if the logger approves the call; with none, it
			// always runs.
			if (!hasLogger || logger.approveCall("onStart", 1)) {
				this.presenter.onStart();
			}
		}
	}
}
