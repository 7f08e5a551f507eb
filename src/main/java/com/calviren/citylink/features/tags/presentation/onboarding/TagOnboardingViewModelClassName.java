/*
 * Returns the view model's fully qualified class name, which TagOnboardingViewModelKey provides as
 * a key.
 */
package com.calviren.citylink.features.tags.presentation.onboarding;

public final class TagOnboardingViewModelClassName {
    public static String viewModelClassName() {
        return "com.calviren.citylink.features.tags.presentation.onboarding.TagOnboardingViewModel";
    }
}
