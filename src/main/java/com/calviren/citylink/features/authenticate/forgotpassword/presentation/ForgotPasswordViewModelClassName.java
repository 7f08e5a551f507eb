package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

public final class ForgotPasswordViewModelClassName {
  /** Return the fully qualified class name for {@code com.calviren.citylink.features.authenticate.forgotpassword.presentation.ForgotPasswordViewModel}. */
  public static String getClassName() {
    // The compiler never checks this string; renaming or moving the view model means updating it
    // by hand.
    return "com.calviren.citylink.features.authenticate.forgotpassword.presentation.ForgotPasswordViewModel";
  }

}
