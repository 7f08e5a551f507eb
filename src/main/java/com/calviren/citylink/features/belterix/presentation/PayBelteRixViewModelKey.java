package com.calviren.citylink.features.belterix.presentation;

import is.c_2;
import is.e_2;

/** Provides the key of the PayBelteRixViewModel, built from its class name. */
public final class PayBelteRixViewModelKey implements c_2<String> {
  public static String viewModelKey() {
    // The key derives from the class name, so the two change together.
    return e_2.e(PayBelteRixViewModelClassName.viewModelClassName());
  }
}
