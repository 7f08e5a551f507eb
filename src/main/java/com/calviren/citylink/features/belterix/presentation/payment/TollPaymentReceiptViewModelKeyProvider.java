package com.calviren.citylink.features.belterix.presentation.payment;

import is.c_2;
import is.e_2;

/**
 * Key is computed from the receipt view model's class name string.
 */
public final class TollPaymentReceiptViewModelKeyProvider implements c_2<String> {
  public static String key() {
    return e_2.e(TollPaymentReceiptViewModelName.getClassName());
  }
}
