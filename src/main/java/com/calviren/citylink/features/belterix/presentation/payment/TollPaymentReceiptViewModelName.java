/*
 * Returns the fully qualified TollPaymentReceiptViewModel class name, which
 * TollPaymentReceiptViewModelKeyProvider uses as its key.
 */
package com.calviren.citylink.features.belterix.presentation.payment;

public final class TollPaymentReceiptViewModelName {
  public static String getClassName() {
    return "com.calviren.citylink.features.belterix.presentation.payment.TollPaymentReceiptViewModel";
  }
}
