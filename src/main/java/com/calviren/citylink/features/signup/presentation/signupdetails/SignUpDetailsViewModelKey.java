package com.calviren.citylink.features.signup.presentation.signupdetails;

public final class SignUpDetailsViewModelKey implements is.c_2<String> {
  /**
   * Key comes from the class-name string in SignUpDetailsViewModelName.
   */
  public static String getKey() {
    return is.e_2.e(SignUpDetailsViewModelName.getClassName());
  }
}
