/*
 * Static setters that store a messaging component, app config or PCI data expiration handler
 * straight into a TopUpDetailsFragment's fields, one value per call.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.topupdetails;

import com.calviren.citylink.features.payment.presentation.PciDataExpirationHandler;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

import tenantconfig.AppConfig;

public final class TopUpDetailsFragmentFieldInjector {

    /**
     * Assigns the field directly, so the field must be visible within this package; the argument
     * is stored without any null check.
     */
    public static void injectMessagingComponent(TopUpDetailsFragment fragment, MessagingComponent messagingComponent) {
        fragment.messagingComponent = messagingComponent;
    }

    public static void injectAppConfig(TopUpDetailsFragment fragment, AppConfig appConfig) {
        fragment.appConfig = appConfig;
    }

    public static void injectPciDataExpirationHandler(TopUpDetailsFragment fragment, PciDataExpirationHandler pciDataExpirationHandler) {
        fragment.pciDataExpirationHandler = pciDataExpirationHandler;
    }
}
