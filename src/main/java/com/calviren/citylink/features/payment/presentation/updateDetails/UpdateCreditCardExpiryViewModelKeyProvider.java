package com.calviren.citylink.features.payment.presentation.updateDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateCreditCardExpiryViewModelKeyProvider implements Factory<String> {
    public static String getKey() {
        // Hands the literal view model name to Preconditions.checkNotNullFromProvides and returns the result.
        return Preconditions.checkNotNullFromProvides(UpdateCreditCardExpiryViewModelName.getViewModelName());
    }

    @Override
    public String get() {
        return getKey();
    }
}
