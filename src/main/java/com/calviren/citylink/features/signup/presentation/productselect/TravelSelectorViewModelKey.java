/*
 * Dagger factory that supplies the fully qualified TravelSelectorViewModel class name as a String.
 * get delegates to the static provide.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

public final class TravelSelectorViewModelKey implements dagger.internal.Factory<String> {
   public static String provide() {
      return dagger.internal.Preconditions.checkNotNullFromProvides(TravelSelectorViewModelName.getName());
   }

   @Override
   public String get() {
      return provide();
   }
}
