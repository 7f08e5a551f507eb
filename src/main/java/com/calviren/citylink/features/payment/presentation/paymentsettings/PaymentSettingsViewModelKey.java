/*
 * Dagger factory that yields the PaymentSettingsViewModel class name as a ViewModel key;
 * checkNotNullFromProvides returns the name unchanged and throws only if it is null.
 */
package com.calviren.citylink.features.payment.presentation.paymentsettings;

public final class PaymentSettingsViewModelKey implements dagger.internal.Factory<String> {

  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentSettingsViewModelClassName.getViewModelClassName());
  }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
