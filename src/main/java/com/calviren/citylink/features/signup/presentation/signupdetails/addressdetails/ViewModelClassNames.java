/*
 * Supplies the fully qualified AddressDetailsViewModel class name as a fixed string.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.addressdetails;

public final class ViewModelClassNames {
  public static String getViewModelClassName() {
    return "com.calviren.citylink.features.signup.presentation.signupdetails.addressdetails.AddressDetailsViewModel";
  }
}
