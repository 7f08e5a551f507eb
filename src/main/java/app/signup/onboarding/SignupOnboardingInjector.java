/*
 * Member injectors that write dependencies straight into fields of SignupOnboardingActivity; each
 * method sets one field and does no checks.
 */
package app.signup.onboarding;

import com.calviren.citylink.features.signup.presentation.onboarding.SignupOnboardingActivity;

import app.ui.navigation.AnalyticsTracker;
import app.ui.navigation.Navigator;
import gateway.ConfigGateway;

/**
 * Injectors for [SignupOnboardingActivity].
 */
public final class SignupOnboardingInjector {

  /**
   * Method names don't match the fields: injectPresenter sets analyticsTracker and injectTracker
   * sets configGateway, so choose by parameter type.
   */
  public static void injectPresenter(SignupOnboardingActivity signupOnboardingActivity, AnalyticsTracker tracker) {
    signupOnboardingActivity.analyticsTracker = tracker;
  }

  public static void injectTracker(SignupOnboardingActivity signupOnboardingActivity, ConfigGateway configGateway) {
    signupOnboardingActivity.configGateway = configGateway;
  }

  public static void injectNavigator(SignupOnboardingActivity signupOnboardingActivity, Navigator navigator) {
    signupOnboardingActivity.navigator = navigator;
  }
}
