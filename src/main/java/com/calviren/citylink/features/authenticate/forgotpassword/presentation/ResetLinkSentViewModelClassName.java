/*
 * Returns the fully qualified ResetLinkSentViewModel class name as a fixed string for
 * ResetLinkSentViewModelKey.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

public final class ResetLinkSentViewModelClassName {
    public static String getViewModelClassName() {
        return "com.calviren.citylink.features.authenticate.forgotpassword.presentation.ResetLinkSentViewModel";
    }
}
