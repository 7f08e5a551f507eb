/*
 * Declares a Dagger Android injector type for DeviceAuthOnboardingActivity, adding no members.
 */
package app.auth.inactivity;

import com.calviren.citylink.features.authenticate.onboarding.presentation.DeviceAuthOnboardingActivity;

import dagger.android.AndroidInjector;

public interface DeviceAuthOnboardingActivitySubcomponent extends AndroidInjector<DeviceAuthOnboardingActivity> {

}
