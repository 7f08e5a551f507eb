package com.calviren.citylink.features.signup.presentation.signupdetails;

/**
 * Key comes from the class-name string in SignupAddressesViewModelName, not a class literal.
 */
public final class SignupAddressesViewModelKey implements is.c_2<String> {
  public static String getKey() {
    return is.e_2.e(SignupAddressesViewModelName.getClassName());
  }
}
