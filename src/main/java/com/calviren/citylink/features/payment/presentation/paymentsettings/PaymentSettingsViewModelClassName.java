/*
 * Supplies the fully qualified PaymentSettingsViewModel class name, which
 * PaymentSettingsViewModelKey returns as its key.
 */
package com.calviren.citylink.features.payment.presentation.paymentsettings;

public final class PaymentSettingsViewModelClassName {

  public static String getViewModelClassName() {
    return "com.calviren.citylink.features.payment.presentation.paymentsettings.PaymentSettingsViewModel";
  }
}
