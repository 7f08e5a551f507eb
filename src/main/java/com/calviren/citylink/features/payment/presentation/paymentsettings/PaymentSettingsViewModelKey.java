package com.calviren.citylink.features.payment.presentation.paymentsettings;

public final class PaymentSettingsViewModelKey implements is.c_2<String> {

  public static String getViewModelKey() {
    // The key comes from the class-name string, not from the class itself.
    return is.e_2.e(PaymentSettingsViewModelClassName.getViewModelClassName());
  }
}
