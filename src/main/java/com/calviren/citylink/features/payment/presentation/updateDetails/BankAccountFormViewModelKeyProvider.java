package com.calviren.citylink.features.payment.presentation.updateDetails;

import is.c_2;
import is.e_2;

public final class BankAccountFormViewModelKeyProvider implements c_2<String> {
    /**
     * Hands the literal view model name to e_2.e and returns the result.
     */
    public static String getKey() {
        return e_2.e(BankAccountFormViewModelName.getViewModelName());
    }
}
