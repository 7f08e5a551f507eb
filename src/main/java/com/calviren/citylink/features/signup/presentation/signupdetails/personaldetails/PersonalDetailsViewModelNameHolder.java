/*
 * Returns the fully qualified PersonalDetailsViewModel class name as a constant string, which
 * serves as the view-model key.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.personaldetails;

public final class PersonalDetailsViewModelNameHolder {
  public static String getViewModelClassName() {
    return "com.calviren.citylink.features.signup.presentation.signupdetails.personaldetails.PersonalDetailsViewModel";
  }
}
