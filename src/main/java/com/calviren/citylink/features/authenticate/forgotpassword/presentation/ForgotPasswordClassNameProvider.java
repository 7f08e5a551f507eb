/*
 * Supplies the string from EnterVerificationCodeViewModelNames.getClassName(), failing through
 * checkNotNullFromProvides if it is null; get() returns the same value.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

public final class ForgotPasswordClassNameProvider implements dagger.internal.Factory<String> {
  public static String getClassName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(EnterVerificationCodeViewModelNames.getClassName());
  }

    @Override
    public String get() {
        return getClassName();
    }
}
