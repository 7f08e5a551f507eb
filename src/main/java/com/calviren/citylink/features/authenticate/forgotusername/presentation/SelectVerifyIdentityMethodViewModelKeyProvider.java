/*
 * Dagger factory whose get returns the SelectVerifyIdentityMethodViewModel key.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation;

public final class SelectVerifyIdentityMethodViewModelKeyProvider implements dagger.internal.Factory<String> {
    public static String getViewModelKey() {
        // Dagger's provides-check throws if the key were null instead of passing null on.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SelectVerifyIdentityMethodViewModelKey.getViewModelKey());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
