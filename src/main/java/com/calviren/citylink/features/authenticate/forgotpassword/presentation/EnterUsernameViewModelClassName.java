/*
 * Holds the fully qualified EnterUsernameViewModel class name as a fixed string for
 * EnterUsernameViewModelKey.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

public final class EnterUsernameViewModelClassName {
    public static String getViewModelClassName() {
        return "com.calviren.citylink.features.authenticate.forgotpassword.presentation.EnterUsernameViewModel";
    }
}
