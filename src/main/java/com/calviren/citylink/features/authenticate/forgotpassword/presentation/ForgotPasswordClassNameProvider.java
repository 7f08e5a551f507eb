package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

/**
 * Exposes a static getter, so callers need no instance; the value is delegated, not stored.
 */
public final class ForgotPasswordClassNameProvider implements is.c_2<String> {
  public static String getClassName() {
    return is.e_2.e(EnterVerificationCodeViewModelNames.getClassName());
  }
}
