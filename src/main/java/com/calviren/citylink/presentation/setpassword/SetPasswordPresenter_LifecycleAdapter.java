package com.calviren.citylink.presentation.setpassword;

import androidx.lifecycle.i_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.x_2;

public class SetPasswordPresenter_LifecycleAdapter implements i_2 {
	final SetPasswordPresenter presenter;

	SetPasswordPresenter_LifecycleAdapter(SetPasswordPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void a(q_2 owner, k_2.a_2 event, boolean hasAnyLogger, x_2 logger) {
		boolean hasLogger = logger != null;
		// When hasAnyLogger is true this adapter does nothing.
		if (hasAnyLogger) return;
		if (event == k_2.a_2.ON_START) {
			// Only ON_START is handled. When a logger is present, onStart runs only if
			// logger.a("onStart", 1) returns true.
			if (!hasLogger || logger.a("onStart", 1)) {
				this.presenter.onStart();
			}
		}
	}
}
