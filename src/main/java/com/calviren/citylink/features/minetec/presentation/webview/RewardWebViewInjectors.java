/*
 * Static setters that write dependencies straight into a RewardWebViewActivity's fields, which
 * must therefore be visible from this package. setNavigator stores its WebViewTimeout in
 * timeoutForWebview.
 */
package com.calviren.citylink.features.minetec.presentation.webview;

import app.webview.WebViewTimeout;

import com.calviren.lib.linktcore.presentation.messaging.MessagingManager;

public final class RewardWebViewInjectors {

    public static void setMessagingManager(RewardWebViewActivity instance,
                                           MessagingManager messagingManager) {
        instance.messagingManager = messagingManager;
    }

    public static void setNavigator(RewardWebViewActivity instance, WebViewTimeout navigator) {
        instance.timeoutForWebview = navigator;
    }
}
