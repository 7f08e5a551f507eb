/*
 * Static setters that store an AppConfig, a MessagingComponent and a PciDataExpirationHandler into
 * the matching fields of a BelteRixPaymentActivity. Each one writes its argument exactly as given,
 * null included, so they can be called in any order.
 */
package com.calviren.citylink.features.belterix.presentation.payment;

import com.calviren.citylink.features.payment.presentation.PciDataExpirationHandler;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

import tenantconfig.AppConfig;

public final class BelteRixPaymentInjectors {

    public static void injectLocalProperties(BelteRixPaymentActivity activity, AppConfig localProperties) {
        activity.localProperties = localProperties;
    }

    public static void injectMessagingComponent(BelteRixPaymentActivity activity, MessagingComponent component) {
        activity.messagingComponent = component;
    }

    public static void injectPciDataExpirationHandler(BelteRixPaymentActivity activity, PciDataExpirationHandler handler) {
        activity.pciDataExpirationHandler = handler;
    }

}
