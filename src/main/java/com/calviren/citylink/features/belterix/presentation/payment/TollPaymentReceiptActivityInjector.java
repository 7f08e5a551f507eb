/*
 * Contract for a component that injects dependencies into TollPaymentReceiptActivity.
 */
package com.calviren.citylink.features.belterix.presentation.payment;

public interface TollPaymentReceiptActivityInjector {
  void inject(TollPaymentReceiptActivity activity);
}
