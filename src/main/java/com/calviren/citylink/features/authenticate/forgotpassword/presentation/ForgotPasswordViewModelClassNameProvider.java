package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

public final class ForgotPasswordViewModelClassNameProvider implements is.c_2<String> {
  public static String getClassName() {
    // Delegates to ForgotPasswordViewModelClassName, so the literal is kept in one place.
    return is.e_2.e(ForgotPasswordViewModelClassName.getClassName());
  }
}
