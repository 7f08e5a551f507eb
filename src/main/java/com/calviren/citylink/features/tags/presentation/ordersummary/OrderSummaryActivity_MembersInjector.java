/*
 * Static setters write injected dependencies straight into OrderSummaryActivity's
 * pciDataExpirationHandler and messagingComponent fields, so both fields must stay non-private and
 * non-final.
 */
package com.calviren.citylink.features.tags.presentation.ordersummary;

import com.calviren.citylink.features.payment.presentation.PciDataExpirationHandler;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class OrderSummaryActivity_MembersInjector {
    public static void injectPciDataExpirationHandler(OrderSummaryActivity instance, PciDataExpirationHandler pciDataExpirationHandler) {
        instance.pciDataExpirationHandler = pciDataExpirationHandler;
    }

    public static void injectMessagingComponent(OrderSummaryActivity instance, MessagingComponent messagingComponent) {
        instance.messagingComponent = messagingComponent;
    }
}
