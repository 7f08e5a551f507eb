/*
 * Dagger factory whose get returns the VerifyIdentityViewModel key.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation;

public final class VerifyIdentityViewModelKeyProvider implements dagger.internal.Factory<String> {
    public static String getViewModelKey() {
        // Dagger's provides-check throws if the key were null instead of passing null on.
        return dagger.internal.Preconditions.checkNotNullFromProvides(VerifyIdentityViewModelKey.getViewModelKey());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
