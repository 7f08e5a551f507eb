/*
 * Bound function reference that the activity registers as its view state observer. Each state is
 * cast, checked for null and drawn by the activity's private renderView method through
 * dispatchRender. The receiver must be a DeviceAuthOnboardingActivity, or the cast fails.
 */
package com.calviren.citylink.features.authenticate.onboarding.presentation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class RenderViewReference extends FunctionReferenceImpl implements Function1 {
	public final void invokeTyped(DeviceAuthOnboardingViewModel.ViewState viewState) {
		Intrinsics.checkNotNullParameter(viewState, "p0");
		DeviceAuthOnboardingActivity.dispatchRender((DeviceAuthOnboardingActivity) this.receiver, viewState);
	}

	@Override
	public Object invoke(Object value) {
		this.invokeTyped((DeviceAuthOnboardingViewModel.ViewState) value);
		return Unit.INSTANCE;
	}

	RenderViewReference(Object receiver) {
		super(1, receiver, DeviceAuthOnboardingActivity.class, "renderView", "renderView(Lcom/calviren/citylink/features/authenticate/onboarding/presentation/DeviceAuthOnboardingViewModel$ViewState;)V", 0);
	}
}
