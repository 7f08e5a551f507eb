/*
 * Contract for injecting a SecuredWebViewActivity, which HiltInjectableActivity casts its
 * generated component to.
 */
package com.calviren.citylink.common.webview;

public interface SecuredWebViewInjector {
   void injectActivity(SecuredWebViewActivity activity);
}
