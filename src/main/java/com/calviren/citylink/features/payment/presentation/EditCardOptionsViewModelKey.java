/*
 * A Dagger Factory that returns the qualified class name of EditCardOptionsBottomSheetViewModel.
 * It takes the name from EditCardOptionsViewModelName and checks that it is not null.
 */
package com.calviren.citylink.features.payment.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditCardOptionsViewModelKey implements Factory<String> {
   @Override
   public String get() {
      return getClassName();
   }

   public static String getClassName() {
      return Preconditions.checkNotNullFromProvides(EditCardOptionsViewModelName.getClassName());
   }
}
