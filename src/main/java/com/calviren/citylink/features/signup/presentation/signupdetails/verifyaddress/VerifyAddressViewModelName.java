/*
 * Returns the fully qualified verify-address view model class name, which serves as its key.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.verifyaddress;

public final class VerifyAddressViewModelName {
  public static String getViewModelClassName() {
    return "com.calviren.citylink.features.signup.presentation.signupdetails.verifyaddress.VerifyAddressViewModel";
  }
}
