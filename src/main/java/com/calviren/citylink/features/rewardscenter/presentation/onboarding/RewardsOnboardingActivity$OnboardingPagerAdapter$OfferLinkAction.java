package com.calviren.citylink.features.rewardscenter.presentation.onboarding;

import com.calviren.citylink.features.rewardscenter.presentation.model.RewardsOnboardingItem;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Click action for the "see offer terms" link, used on page 0.
 */
final class RewardsOnboardingActivity$OnboardingPagerAdapter$OfferLinkAction extends Lambda implements Function0 {
    final RewardsOnboardingActivity activity;
    final RewardsOnboardingActivity.OnboardingPagerAdapter adapter;
    final int position;

    RewardsOnboardingActivity$OnboardingPagerAdapter$OfferLinkAction(RewardsOnboardingActivity activity, RewardsOnboardingActivity.OnboardingPagerAdapter adapter, int position) {
        super(0);
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Reads the item at the captured position only when tapped, then passes its offer link to the
     * view model's openUrl.
     */
    public final void openOfferLink() {
        RewardsOnboardingActivity.viewModelOf(this.activity).openUrl(((RewardsOnboardingItem)RewardsOnboardingActivity.OnboardingPagerAdapter.itemsOf(this.adapter).get(this.position)).getOfferLink());
    }

    @Override
    public Object invoke() {
        this.openOfferLink();
        return Unit.INSTANCE;
    }
}
