/*
 * Holds the fully qualified class name used as the account view-model key.
 */
package com.calviren.citylink.presentation.account;

public final class AccountViewModelName {

    public static String viewModelClassName() {
        return "com.calviren.citylink.presentation.account.AccountViewModel";
    }
}
