package com.calviren.citylink.features.authenticate.onboarding.presentation;

import ku.l_2;

import lu.q_2;
import lu.t_2;

import yt.f0_2;

/**
 * Observer callback that passes each view state to the activity's renderView through
 * dispatchRender. The receiver must be a DeviceAuthOnboardingActivity, because it is cast on every
 * call.
 */
final class RenderViewReference extends q_2 implements l_2 {
	public final void invokeTyped(DeviceAuthOnboardingViewModel.ViewState viewState) {
		t_2.g(viewState, "p0");
		DeviceAuthOnboardingActivity.dispatchRender((DeviceAuthOnboardingActivity) this.e, viewState);
	}

	@Override
	public Object invoke(Object value) {
		this.invokeTyped((DeviceAuthOnboardingViewModel.ViewState) value);
		return f0_2.a;
	}

	RenderViewReference(Object receiver) {
		super(1, receiver, DeviceAuthOnboardingActivity.class, "renderView", "renderView(Lcom/calviren/citylink/features/authenticate/onboarding/presentation/DeviceAuthOnboardingViewModel$ViewState;)V", 0);
	}
}
