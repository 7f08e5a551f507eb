package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername;

import is.c_2;
import is.e_2;

public final class SelectRecoverUsernameMethodViewModelKey implements c_2<String> {
  public static String getKey() {
    // The key is derived from the class name, so the two change together.
    return e_2.e(SelectRecoverUsernameMethodViewModelClassName.getClassName());
  }
}
