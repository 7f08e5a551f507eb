/*
 * Dagger factory that supplies the SignUpDetailsViewModel class name as a string key, checked for
 * non-null.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails;

public final class SignUpDetailsViewModelKey implements dagger.internal.Factory<String> {
  public static String getKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SignUpDetailsViewModelName.getClassName());
  }

    @Override
    public String get() {
        return getKey();
    }
}
