package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

public final class EnterVerificationCodeViewModelNames {
    // Must equal the view model's fully qualified name.
    public static String getClassName() {
        return "com.calviren.citylink.features.authenticate.forgotpassword.presentation.EnterVerificationCodeViewModel";
    }
}
