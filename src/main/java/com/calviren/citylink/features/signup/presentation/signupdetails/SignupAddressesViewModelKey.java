/*
 * Dagger factory that supplies the SignupAddressesViewModel class name as a string key. get and
 * getKey return the same value.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails;

public final class SignupAddressesViewModelKey implements dagger.internal.Factory<String> {
  public static String getKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SignupAddressesViewModelName.getClassName());
  }

    @Override
    public String get() {
        return getKey();
    }
}
