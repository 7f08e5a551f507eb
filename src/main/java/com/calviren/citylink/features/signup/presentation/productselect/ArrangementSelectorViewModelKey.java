package com.calviren.citylink.features.signup.presentation.productselect;

public final class ArrangementSelectorViewModelKey implements is.c_2<String> {
   /**
    * Derived from ArrangementSelectorViewModelName, so the two change together.
    */
   public static String provide() {
      return is.e_2.e(ArrangementSelectorViewModelName.getName());
   }
}
