package com.calviren.citylink.features.authenticate.onboarding.presentation;

import ku.l_2;

import lu.q_2;
import lu.t_2;

import yt.f0_2;

/**
 * Observer callback that passes each navigation event to the activity's navigate through
 * dispatchNavigate. The receiver must be a DeviceAuthOnboardingActivity, because it is cast on
 * every call.
 */
final class NavigateReference extends q_2 implements l_2 {
	public final void invokeTyped(DeviceAuthOnboardingViewModel.NavigationEvent navigationEvent) {
		t_2.g(navigationEvent, "p0");
		DeviceAuthOnboardingActivity.dispatchNavigate((DeviceAuthOnboardingActivity) this.e, navigationEvent);
	}

	@Override
	public Object invoke(Object value) {
		this.invokeTyped((DeviceAuthOnboardingViewModel.NavigationEvent) value);
		return f0_2.a;
	}

	NavigateReference(Object receiver) {
		super(1, receiver, DeviceAuthOnboardingActivity.class, "navigate", "navigate(Lcom/calviren/citylink/features/authenticate/onboarding/presentation/DeviceAuthOnboardingViewModel$NavigationEvent;)V", 0);
	}
}
