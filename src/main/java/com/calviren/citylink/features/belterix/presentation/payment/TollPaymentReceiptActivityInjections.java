/*
 * The method named injectViewModelFactory only stores the ResourceProvider in
 * TollPaymentReceiptActivity.resourcesService and sets nothing else.
 */
package com.calviren.citylink.features.belterix.presentation.payment;

import resources.ResourceProvider;

public final class TollPaymentReceiptActivityInjections {
  public static void injectViewModelFactory(TollPaymentReceiptActivity instance,
      ResourceProvider resourceProvider) {
    instance.resourcesService = resourceProvider;
  }
}
