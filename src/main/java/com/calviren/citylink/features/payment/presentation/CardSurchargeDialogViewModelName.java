/*
 * Holds the fixed qualified name of CardSurchargeDialogViewModel that
 * CardSurchargeDialogViewModelKey provides.
 */
package com.calviren.citylink.features.payment.presentation;

public final class CardSurchargeDialogViewModelName {
   public static String getClassName() {
      return "com.calviren.citylink.features.payment.presentation.CardSurchargeDialogViewModel";
   }
}
