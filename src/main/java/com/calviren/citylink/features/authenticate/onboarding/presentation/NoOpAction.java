/*
 * Shared function that does nothing and returns Unit; the device-security dialog uses it as its
 * cancel action.
 */
package com.calviren.citylink.features.authenticate.onboarding.presentation;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpAction extends Lambda implements kotlin.jvm.functions.Function0 {
	public static final NoOpAction INSTANCE = new NoOpAction();

	@Override
	public Object invoke() {
		this.perform();
		return Unit.INSTANCE;
	}

	public final void perform() {
	}

	NoOpAction() {
		super(0);
	}
}
