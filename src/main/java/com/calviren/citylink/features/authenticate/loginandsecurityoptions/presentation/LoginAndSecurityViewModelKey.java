/*
 * Dagger factory that returns the login and security view model's fully qualified class name as a
 * string key and fails if that name is null.
 */
package com.calviren.citylink.features.authenticate.loginandsecurityoptions.presentation;

public final class LoginAndSecurityViewModelKey implements dagger.internal.Factory<String> {
    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LoginAndSecurityViewModelName.getViewModelClassName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
