/*
 * Supplies the ForgotPasswordViewModel class name from ForgotPasswordViewModelClassName, failing
 * through checkNotNullFromProvides if it is null; get() returns the same value.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

public final class ForgotPasswordViewModelClassNameProvider implements dagger.internal.Factory<String> {
  public static String getClassName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ForgotPasswordViewModelClassName.getClassName());
  }

    @Override
    public String get() {
        return getClassName();
    }
}
