package com.calviren.citylink.features.authenticate.onboarding.presentation;

import is.e_2;

public final class OnboardingStrings implements is.c_2<String> {

  /**
   * Passes the view-model class name from OnboardingKeyProvider to e_2.e and returns that result
   * unchanged.
   */
  public static String resolve() {
    return e_2.e(OnboardingKeyProvider.getViewModelClassName());
  }
}
