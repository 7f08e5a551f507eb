/*
 * Returns the fully qualified SignUpDetailsViewModel class name as a constant string.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails;

public final class SignUpDetailsViewModelName {
  public static String getClassName() {
    return "com.calviren.citylink.features.signup.presentation.signupdetails.SignUpDetailsViewModel";
  }
}
