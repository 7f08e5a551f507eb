/*
 * Dagger Factory whose get() and key() both return
 * BelteRixPaymentViewModelName.getViewModelName(), and throw NullPointerException if that value is
 * null.
 */
package com.calviren.citylink.features.belterix.presentation.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Key is computed from BelteRixPaymentViewModelName's class name string.
 */
public final class PaymentKeyProvider implements Factory<String> {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(BelteRixPaymentViewModelName.getViewModelName());
  }

    @Override
    public String get() {
        return key();
    }
}
