package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

public final class ResetLinkSentViewModelKey implements is.c_2<String> {
    public static String getViewModelKey() {
        // Built only from the fixed class-name string, so it does not follow class renames.
        return is.e_2.e(ResetLinkSentViewModelClassName.getViewModelClassName());
    }
}
