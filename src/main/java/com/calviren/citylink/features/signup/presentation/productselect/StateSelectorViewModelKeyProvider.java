package com.calviren.citylink.features.signup.presentation.productselect;

public final class StateSelectorViewModelKeyProvider implements is.c_2<String> {
  /**
   * Computed from the StateSelectorViewModelKey string on every call; nothing is cached.
   */
  public static String getViewModelKeyHash() {
    return is.e_2.e(StateSelectorViewModelKey.getViewModelKey());
  }
}
