package com.calviren.citylink.features.rewardscenter.presentation.onboarding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

/**
 * Function reference to the private navigate, used as the navigation-event observer.
 */
final class RewardsOnboardingActivity$NavigateFunction extends FunctionReferenceImpl implements Function1 {
    public final void navigate(RewardsOnboardingViewModel.NavigationEvent p0) {
        RewardsOnboardingActivity.dispatchNavigate((RewardsOnboardingActivity)this.receiver, p0);
    }

    RewardsOnboardingActivity$NavigateFunction(Object receiver) {
        super(1, receiver, RewardsOnboardingActivity.class, "navigate", "navigate(Lcom/calviren/citylink/features/rewardscenter/presentation/onboarding/RewardsOnboardingViewModel$NavigationEvent;)V", 0);
    }

    @Override
    public Object invoke(Object event) {
        // The cast means a value other than a NavigationEvent throws ClassCastException.
        this.navigate((RewardsOnboardingViewModel.NavigationEvent)event);
        return Unit.INSTANCE;
    }
}
