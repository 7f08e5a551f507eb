package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

public final class EnterUsernameViewModelKey implements is.c_2<String> {
    public static String getViewModelKey() {
        // Derived solely from the literal class name above; keep both in step.
        return is.e_2.e(EnterUsernameViewModelClassName.getViewModelClassName());
    }
}
