/*
 * Static setters that write injected dependencies directly into a SecuredWebViewActivity's fields,
 * so those fields must be visible from this package.
 */
package com.calviren.citylink.common.webview;

import app.webview.WebViewTimeout;

import com.calviren.lib.linktcore.presentation.messaging.MessagingManager;

public final class SecuredWebViewInjections {
   public static void injectRepository(SecuredWebViewActivity owner, WebViewTimeout repository) {
      owner.timeoutForWebview = repository;
   }

   public static void injectMessagingManager(SecuredWebViewActivity owner, MessagingManager messagingManager) {
      owner.messagingManager = messagingManager;
   }
}
