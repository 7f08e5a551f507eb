package com.calviren.citylink.features.rewardscenter.presentation.onboarding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

/**
 * Function reference to the private pageActionCommand, used as the page-direction observer.
 */
final class RewardsOnboardingActivity$PageActionFunction extends FunctionReferenceImpl implements Function1 {
    public final void pageActionCommand(RewardsOnboardingViewModel.PageDirection p0) {
        RewardsOnboardingActivity.dispatchPageAction((RewardsOnboardingActivity)this.receiver, p0);
    }

    RewardsOnboardingActivity$PageActionFunction(Object receiver) {
        super(1, receiver, RewardsOnboardingActivity.class, "pageActionCommand", "pageActionCommand(Lcom/calviren/citylink/features/rewardscenter/presentation/onboarding/RewardsOnboardingViewModel$PageAction;)V", 0);
    }

    @Override
    public Object invoke(Object action) {
        // The cast means a value other than a PageAction throws ClassCastException.
        this.pageActionCommand((RewardsOnboardingViewModel.PageDirection)action);
        return Unit.INSTANCE;
    }
}
