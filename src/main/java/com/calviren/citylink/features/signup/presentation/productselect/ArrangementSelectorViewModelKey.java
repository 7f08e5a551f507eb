/*
 * Dagger factory whose get and static provide both return the fully qualified
 * ArrangementSelectorViewModel class name as a String.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

public final class ArrangementSelectorViewModelKey implements dagger.internal.Factory<String> {
   public static String provide() {
      return dagger.internal.Preconditions.checkNotNullFromProvides(ArrangementSelectorViewModelName.getName());
   }

   @Override
   public String get() {
      return provide();
   }
}
