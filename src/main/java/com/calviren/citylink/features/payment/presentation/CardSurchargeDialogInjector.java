/*
 * Lets the component inject a CardSurchargeDialogFragment; HiltBaseDialogFragment.injectOnce calls
 * it.
 */
package com.calviren.citylink.features.payment.presentation;

public interface CardSurchargeDialogInjector {
   void injectCardSurchargeDialog(CardSurchargeDialogFragment cardSurchargeDialogFragment);
}
