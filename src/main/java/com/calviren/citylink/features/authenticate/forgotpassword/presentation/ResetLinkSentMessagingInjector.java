/*
 * Writes the injected MessagingComponent straight into ResetLinkSentFragment's public field, the
 * same field that getMessagingComponent reads.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class ResetLinkSentMessagingInjector {
    public static void injectMessagingComponent(ResetLinkSentFragment instance, MessagingComponent messagingComponent) {
        instance.messagingComponent = messagingComponent;
    }
}
