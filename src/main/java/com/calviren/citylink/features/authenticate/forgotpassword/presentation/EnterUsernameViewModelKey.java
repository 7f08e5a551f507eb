/*
 * Dagger factory that provides the EnterUsernameViewModel class-name string.
 * checkNotNullFromProvides fails fast on null, and get only delegates to the static method.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

public final class EnterUsernameViewModelKey implements dagger.internal.Factory<String> {
    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(EnterUsernameViewModelClassName.getViewModelClassName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
