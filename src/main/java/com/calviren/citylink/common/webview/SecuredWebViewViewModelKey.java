/*
 * Dagger factory that provides the view model's class name string, checked non-null as a provided
 * value. get and viewModelKey return the same string.
 */
package com.calviren.citylink.common.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecuredWebViewViewModelKey implements Factory<String> {
   public static String viewModelKey() {
      return Preconditions.checkNotNullFromProvides(SecuredWebViewViewModelName.getViewModelClassName());
   }

   @Override
   public String get() {
      return viewModelKey();
   }
}
