package com.calviren.citylink.features.payment.presentation.updateDetails;

import is.c_2;
import is.e_2;

public final class UpdateCreditCardExpiryViewModelKeyProvider implements c_2<String> {
    public static String getKey() {
        // Hands the literal view model name to e_2.e and returns the result.
        return e_2.e(UpdateCreditCardExpiryViewModelName.getViewModelName());
    }
}
