/*
 * Returns ReauthViewModel's fully qualified class name, which ReauthViewModelKeyProvider returns
 * as its key.
 */
package com.calviren.citylink.features.authenticate.reauth.presentation;

public final class ReauthViewModelClassName{
    public static String getViewModelClassName()
    {
        return "com.calviren.citylink.features.authenticate.reauth.presentation.ReauthViewModel";
    }
}
