package com.calviren.citylink.features.authenticate.reauth.presentation;

public final class ReauthViewModelKeyProvider implements is.c_2<String>
{
    /**
     * Renaming ReauthViewModel changes this key.
     */
    public static String getViewModelKey()
    {
        return is.e_2.e(ReauthViewModelClassName.getViewModelClassName());
    }
}
