package com.calviren.citylink.features.authenticate.onboarding.presentation;

import lu.u_2;

import yt.f0_2;

/**
 * Does nothing when invoked; used as the cancel action of the device-security dialog.
 */
final class NoOpAction extends u_2 implements ku.a_2 {
	public static final NoOpAction INSTANCE = new NoOpAction();

	@Override
	public Object invoke() {
		this.perform();
		return f0_2.a;
	}

	public final void perform() {
	}

	NoOpAction() {
		super(0);
	}
}
