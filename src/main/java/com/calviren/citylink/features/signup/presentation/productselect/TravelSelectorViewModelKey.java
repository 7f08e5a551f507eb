package com.calviren.citylink.features.signup.presentation.productselect;

public final class TravelSelectorViewModelKey implements is.c_2<String> {
   /**
    * Derived from TravelSelectorViewModelName, so the two change together.
    */
   public static String provide() {
      return is.e_2.e(TravelSelectorViewModelName.getName());
   }
}
