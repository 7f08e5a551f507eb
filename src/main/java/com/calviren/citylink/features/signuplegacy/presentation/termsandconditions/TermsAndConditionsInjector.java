/*
 * Injection entry point that the generated component implements to fill a
 * TermsAndConditionsActivity.
 */
package com.calviren.citylink.features.signuplegacy.presentation.termsandconditions;

public interface TermsAndConditionsInjector {
  void injectActivity(TermsAndConditionsActivity activity);
}
