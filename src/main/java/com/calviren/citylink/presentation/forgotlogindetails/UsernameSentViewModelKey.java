/*
 * Provides the fully qualified UsernameSentViewModel class name as a constant string key.
 */
package com.calviren.citylink.presentation.forgotlogindetails;

public final class UsernameSentViewModelKey {

    public static String getClassName() {
        return "com.calviren.citylink.presentation.forgotlogindetails.UsernameSentViewModel";
    }
}
