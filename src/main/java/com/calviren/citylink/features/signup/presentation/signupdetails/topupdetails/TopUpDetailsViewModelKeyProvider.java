package com.calviren.citylink.features.signup.presentation.signupdetails.topupdetails;

import is.c_2;
import is.e_2;

public final class TopUpDetailsViewModelKeyProvider implements c_2<String> {
  /**
   * The key is derived from the class name, so a rename changes it.
   */
  public static String getViewModelKey() {
    return e_2.e(TopUpDetailsViewModelName.getViewModelClassName());
  }
}
