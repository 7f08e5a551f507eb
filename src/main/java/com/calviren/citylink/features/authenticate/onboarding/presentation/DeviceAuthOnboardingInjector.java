/*
 * Injection entry point that receives the device authentication onboarding activity.
 */
package com.calviren.citylink.features.authenticate.onboarding.presentation;

public interface DeviceAuthOnboardingInjector {
	void inject(DeviceAuthOnboardingActivity activity);
}
