/*
 * A Dagger Factory that returns the qualified class name of CardSurchargeDialogViewModel as a
 * String. It takes the name from CardSurchargeDialogViewModelName, and checkNotNullFromProvides
 * rejects a null value.
 */
package com.calviren.citylink.features.payment.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardSurchargeDialogViewModelKey implements Factory<String> {
   @Override
   public String get() {
      return getClassName();
   }

   public static String getClassName() {
      return Preconditions.checkNotNullFromProvides(CardSurchargeDialogViewModelName.getClassName());
   }
}
