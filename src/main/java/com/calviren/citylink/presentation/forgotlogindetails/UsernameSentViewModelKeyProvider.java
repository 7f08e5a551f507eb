/*
 * A Factory that returns the UsernameSentViewModel key string. get delegates to the static getKey,
 * which fails fast if the key is ever null.
 */
package com.calviren.citylink.presentation.forgotlogindetails;

import dagger.internal.Preconditions;

public final class UsernameSentViewModelKeyProvider implements dagger.internal.Factory<String>  {

    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(UsernameSentViewModelKey.getClassName());
    }

    @Override
    public String get() {
        return getKey();
    }
}
