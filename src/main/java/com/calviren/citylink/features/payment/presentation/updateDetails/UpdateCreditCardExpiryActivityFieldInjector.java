/*
 * Static setters that write injected dependencies straight into package-visible fields of
 * UpdateCreditCardExpiryActivity, one field per method, with no null checks.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails;

import com.calviren.citylink.features.payment.presentation.PciDataExpirationHandler;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

import tenantconfig.AppConfig;

public final class UpdateCreditCardExpiryActivityFieldInjector {
    public static void injectFactory(UpdateCreditCardExpiryActivity instance, AppConfig factory) {
        // Stores the AppConfig argument in the appConfig field.
        instance.appConfig = factory;
    }

    public static void injectPciHandler(UpdateCreditCardExpiryActivity instance, PciDataExpirationHandler pciHandler) {
        instance.pciDataExpirationHandler = pciHandler;
    }

    public static void injectMessaging(UpdateCreditCardExpiryActivity instance, MessagingComponent messaging) {
        instance.messagingComponent = messaging;
    }
}
