/*
 * Keeps the device authentication onboarding view model's fully qualified class name as a string.
 */
package com.calviren.citylink.features.authenticate.onboarding.presentation;

public final class DeviceAuthOnboardingViewModelName {
    public static String getViewModelClassName() {
        return "com.calviren.citylink.features.authenticate.onboarding.presentation.DeviceAuthOnboardingViewModel";
    }
}
