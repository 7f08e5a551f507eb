package com.calviren.citylink.features.payment.presentation.updateDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankAccountFormViewModelKeyProvider implements Factory<String> {
    /**
     * Hands the literal view model name to Preconditions.checkNotNullFromProvides and returns the result.
     */
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(BankAccountFormViewModelName.getViewModelName());
    }

    @Override
    public String get() {
        return getKey();
    }
}
