package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername;

import is.c_2;
import is.e_2;

public final class RecoverUsernameViewModelKey implements c_2<String> {
  /**
   * The key is derived from the class name, so the two change together.
   */
  public static String getKey() {
    return e_2.e(RecoverUsernameViewModelClassName.getClassName());
  }
}
