/*
 * Holds the fully qualified class name used as the make-selection view-model key.
 */
package com.calviren.citylink.presentation.account;

public final class MakeSelectionViewModelName {

    public static String viewModelClassName() {
        return "com.calviren.citylink.presentation.account.MakeSelectionActivityViewModel";
    }
}
