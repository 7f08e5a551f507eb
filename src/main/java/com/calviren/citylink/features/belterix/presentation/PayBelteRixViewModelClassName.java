package com.calviren.citylink.features.belterix.presentation;

/** Holds the class name of the PayBelteRixViewModel. */
public final class PayBelteRixViewModelClassName {
  public static String viewModelClassName() {
    // Must equal the view model's fully qualified name, so moving or renaming the class requires
    // changing this.
    return "com.calviren.citylink.features.belterix.presentation.PayBelteRixViewModel";
  }
}
