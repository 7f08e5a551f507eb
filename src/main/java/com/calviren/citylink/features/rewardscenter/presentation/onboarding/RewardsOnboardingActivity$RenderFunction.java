package com.calviren.citylink.features.rewardscenter.presentation.onboarding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

/**
 * Function reference to the private render, used as the view-state observer.
 */
final class RewardsOnboardingActivity$RenderFunction extends FunctionReferenceImpl implements Function1 {
    public final void render(RewardsOnboardingViewModel.ViewState p0) {
        RewardsOnboardingActivity.dispatchRender((RewardsOnboardingActivity)this.receiver, p0);
    }

    RewardsOnboardingActivity$RenderFunction(Object receiver) {
        super(1, receiver, RewardsOnboardingActivity.class, "render", "render(Lcom/calviren/citylink/features/rewardscenter/presentation/onboarding/RewardsOnboardingViewModel$ViewState;)V", 0);
    }

    @Override
    public Object invoke(Object state) {
        // The cast means a value other than a ViewState throws ClassCastException.
        this.render((RewardsOnboardingViewModel.ViewState)state);
        return Unit.INSTANCE;
    }
}
