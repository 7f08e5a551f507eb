package com.calviren.citylink.features.rewardscenter.presentation.onboarding;

import app.binding.OnboardingBinding;

import com.calviren.citylink.features.rewardscenter.presentation.model.RewardsOnboardingItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ui2.VisibilityKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

/**
 * Page-selected callback: swaps the next and got-it buttons and plays the segment matching the
 * move.
 */
final class RewardsOnboardingActivity$PageChangeListener extends Lambda implements Function1 {
    final OnboardingBinding binding;
    final List<RewardsOnboardingItem> items;
    final RewardsOnboardingActivity activity;

    RewardsOnboardingActivity$PageChangeListener(OnboardingBinding binding, List<RewardsOnboardingItem> items, RewardsOnboardingActivity activity) {
        super(1);
        this.binding = binding;
        this.items = items;
        this.activity = activity;
    }

    public final void onPageSelected(int position) {
        // Only the last page shows the got-it button instead of the next button.
        this.binding.primaryButton.setVisibility(VisibilityKt.toVisibility(position == CollectionsKt.getLastIndex(this.items)));
        this.binding.secondaryButton.setVisibility(VisibilityKt.toVisibility(position != CollectionsKt.getLastIndex(this.items)));
        // Forward plays the new page's segment; backward plays the left page's segment in reverse.
        if (RewardsOnboardingActivity.getCurrentPage(this.activity) < position) {
            RewardsOnboardingActivity.playFrameAnimation(this.activity, RewardsOnboardingActivity.getFrameNameForPage(this.activity, position), RewardsOnboardingActivity.getAnimationSpeed(this.activity));
        } else {
            RewardsOnboardingActivity.playFrameAnimation(this.activity, RewardsOnboardingActivity.getFrameNameForPage(this.activity, RewardsOnboardingActivity.getCurrentPage(this.activity)), RewardsOnboardingActivity.getReverseSpeed(this.activity));
        }

        // Must run after choosing the segment, because the backward branch needs the page being
        // left. Going 0→1 plays "Onboarding_2" forward; 2→1 plays "Onboarding_3" reversed. Equal
        // positions take the backward branch.
        RewardsOnboardingActivity.setCurrentPage(this.activity, position);
        RewardsOnboardingActivity.viewModelOf(this.activity).trackOnboardingStep(position);
    }

    @Override
    public Object invoke(Object position) {
        this.onPageSelected(((Number)position).intValue());
        return Unit.INSTANCE;
    }
}
