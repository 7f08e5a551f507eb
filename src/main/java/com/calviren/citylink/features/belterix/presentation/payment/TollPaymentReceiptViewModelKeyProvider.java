/*
 * Dagger Factory yielding the fully qualified TollPaymentReceiptViewModel class name from
 * TollPaymentReceiptViewModelName; key() throws NullPointerException on null.
 */
package com.calviren.citylink.features.belterix.presentation.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TollPaymentReceiptViewModelKeyProvider implements Factory<String> {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(TollPaymentReceiptViewModelName.getClassName());
  }

    @Override
    public String get() {
        return key();
    }
}
