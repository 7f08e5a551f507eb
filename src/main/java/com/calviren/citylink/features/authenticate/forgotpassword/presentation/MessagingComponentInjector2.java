/*
 * Stores the injected MessagingComponent on an EnterUsernameFragment by assigning its field
 * directly.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class MessagingComponentInjector2 {
    public static void injectMessagingComponent(EnterUsernameFragment instance, MessagingComponent messagingComponent) {
        instance.messagingComponent = messagingComponent;
    }
}
