/*
 * Returns a fixed, fully qualified class name string for the terms-and-conditions view model.
 */
package com.calviren.citylink.features.signuplegacy.presentation.termsandconditions;

public final class TermsAndConditionsViewModelName {
  public static String viewModelName() {
    return "com.calviren.citylink.features.signuplegacy.presentation.termsandconditions.TermsAndConditionsViewModel";
  }
}
