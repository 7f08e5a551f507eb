/*
 * Dagger factory for the ResetLinkSentViewModel class-name string. The static method checks that
 * the value is non-null, and get delegates to it.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

public final class ResetLinkSentViewModelKey implements dagger.internal.Factory<String> {
    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ResetLinkSentViewModelClassName.getViewModelClassName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
