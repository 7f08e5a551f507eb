/*
 * Entry point that HiltBaseActivity casts its generated component to before injecting.
 */
package com.calviren.citylink.features.rewardscenter.presentation.onboarding;

public interface RewardsOnboardingInjector {
    void injectActivity(RewardsOnboardingActivity activity);
}
