/*
 * Supplies the onboarding view model's fully qualified class name as a constant string.
 */
package com.calviren.citylink.features.rewardscenter.presentation.onboarding;

public final class ViewModelClassNames {
    public static String getViewModelClassName() {
        return "com.calviren.citylink.features.rewardscenter.presentation.onboarding.RewardsOnboardingViewModel";
    }
}
