package com.calviren.citylink.features.authenticate.changepassword.presentation;

import is.e_2;

public final class ViewModelKeyProvider implements is.c_2<String> {
  public static String getKey() {
    // The key is derived from the class name string, so it changes whenever that string does.
    return e_2.e(ViewModelClassNames.getClassName());
  }
}
