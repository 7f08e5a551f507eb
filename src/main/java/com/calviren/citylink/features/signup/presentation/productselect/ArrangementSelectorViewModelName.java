/*
 * Holds the fixed fully qualified class-name string of ArrangementSelectorViewModel, which
 * ArrangementSelectorViewModelKey returns.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

public final class ArrangementSelectorViewModelName {
   public static String getName() {
      return "com.calviren.citylink.features.signup.presentation.productselect.ArrangementSelectorViewModel";
   }
}
