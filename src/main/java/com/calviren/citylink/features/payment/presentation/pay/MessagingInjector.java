/*
 * Stores an injected MessagingComponent in ExecutePaymentActivity's public field, which
 * getMessagingComponent reads and throws on while it is unset.
 */
package com.calviren.citylink.features.payment.presentation.pay;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class MessagingInjector {
    public static void injectMessagingComponent(ExecutePaymentActivity executePaymentActivity, MessagingComponent messagingComponent) {
        executePaymentActivity.messagingComponent = messagingComponent;
    }
}
