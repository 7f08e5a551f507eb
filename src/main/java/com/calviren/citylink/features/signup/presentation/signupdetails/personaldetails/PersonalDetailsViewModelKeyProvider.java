package com.calviren.citylink.features.signup.presentation.signupdetails.personaldetails;

import is.Factory;
import is.e_2;

public final class PersonalDetailsViewModelKeyProvider implements Factory<String> {
  public static String get() {
    // The key comes from the class name string through e_2.e.
    return e_2.e(PersonalDetailsViewModelNameHolder.getViewModelClassName());
  }
}
