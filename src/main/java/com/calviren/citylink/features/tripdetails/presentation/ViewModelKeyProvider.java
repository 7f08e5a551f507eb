package com.calviren.citylink.features.tripdetails.presentation;

import is.Factory;

public final class ViewModelKeyProvider implements Factory<String> {
  public static String getKey() {
    // Derived from the class name string above, so the key changes whenever that string does.
    return is.e_2.e(TripDetailsViewModelClassName.getViewModelClassName());
  }
}
