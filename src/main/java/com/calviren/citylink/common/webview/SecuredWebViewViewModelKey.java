package com.calviren.citylink.common.webview;

import is.c_2;
import is.e_2;

public final class SecuredWebViewViewModelKey implements c_2<String> {
   public static String viewModelKey() {
      // Its input is the fully qualified name from SecuredWebViewViewModelName, so renaming the
      // view model can change this key.
      return e_2.e(SecuredWebViewViewModelName.getViewModelClassName());
   }
}
