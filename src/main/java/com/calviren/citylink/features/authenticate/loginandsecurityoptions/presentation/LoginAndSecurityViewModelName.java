/*
 * Keeps the login and security view model's fully qualified class name, which
 * LoginAndSecurityViewModelKey returns.
 */
package com.calviren.citylink.features.authenticate.loginandsecurityoptions.presentation;

public final class LoginAndSecurityViewModelName {
    public static String getViewModelClassName() {
        return "com.calviren.citylink.features.authenticate.loginandsecurityoptions.presentation.LoginAndSecurityViewModel";
    }
}
