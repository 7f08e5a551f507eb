package com.calviren.citylink.features.authenticate.loginandsecurityoptions.presentation;

public final class LoginAndSecurityViewModelKey implements is.c_2<String> {
    public static String getViewModelKey() {
        // Derived from the class name above, so the two change together.
        return is.e_2.e(LoginAndSecurityViewModelName.getViewModelClassName());
    }
}
