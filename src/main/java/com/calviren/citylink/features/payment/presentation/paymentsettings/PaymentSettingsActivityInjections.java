/*
 * Performs field injection for PaymentSettingsActivity by writing the given MessagingComponent
 * directly into its package-visible messagingComponent field.
 */
package com.calviren.citylink.features.payment.presentation.paymentsettings;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class PaymentSettingsActivityInjections {

    public static void injectMessagingComponent(PaymentSettingsActivity paymentSettingsActivity, MessagingComponent messagingComponent) {
        paymentSettingsActivity.messagingComponent = messagingComponent;
    }
}
