/*
 * Bound function reference that the activity registers as its navigation observer. Each emitted
 * event is cast, checked for null and passed to the activity's private navigate method through
 * dispatchNavigate. The receiver must be a DeviceAuthOnboardingActivity, or the cast fails.
 */
package com.calviren.citylink.features.authenticate.onboarding.presentation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class NavigateReference extends FunctionReferenceImpl implements Function1 {
	public final void invokeTyped(DeviceAuthOnboardingViewModel.NavigationEvent navigationEvent) {
		Intrinsics.checkNotNullParameter(navigationEvent, "p0");
		DeviceAuthOnboardingActivity.dispatchNavigate((DeviceAuthOnboardingActivity) this.receiver, navigationEvent);
	}

	@Override
	public Object invoke(Object value) {
		this.invokeTyped((DeviceAuthOnboardingViewModel.NavigationEvent) value);
		return Unit.INSTANCE;
	}

	NavigateReference(Object receiver) {
		super(1, receiver, DeviceAuthOnboardingActivity.class, "navigate", "navigate(Lcom/calviren/citylink/features/authenticate/onboarding/presentation/DeviceAuthOnboardingViewModel$NavigationEvent;)V", 0);
	}
}
