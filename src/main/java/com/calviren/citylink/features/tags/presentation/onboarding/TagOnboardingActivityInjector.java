/*
 * The activity component implements this, and inject calls injectActivity on it.
 */
package com.calviren.citylink.features.tags.presentation.onboarding;

public interface TagOnboardingActivityInjector {
    void injectActivity(TagOnboardingActivity tagOnboardingActivity);
}
