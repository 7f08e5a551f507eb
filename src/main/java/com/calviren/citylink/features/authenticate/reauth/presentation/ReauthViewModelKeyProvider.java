/*
 * Dagger factory whose get() and static getViewModelKey() both return the ReauthViewModel class
 * name, after a non-null check on the provided value.
 */
package com.calviren.citylink.features.authenticate.reauth.presentation;

public final class ReauthViewModelKeyProvider implements dagger.internal.Factory<String>
{
    public static String getViewModelKey()
    {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReauthViewModelClassName.getViewModelClassName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
