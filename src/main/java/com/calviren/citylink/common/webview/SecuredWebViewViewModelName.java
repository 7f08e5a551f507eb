/*
 * Supplies the fully qualified view model class name that SecuredWebViewViewModelKey provides.
 */
package com.calviren.citylink.common.webview;

public final class SecuredWebViewViewModelName {
   public static String getViewModelClassName() {
      return "com.calviren.citylink.common.webview.SecuredWebViewViewModel";
   }
}
