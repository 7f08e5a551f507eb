/*
 * Sets the messagingComponent field of the given activity to the supplied component, with no null
 * check; the field must be visible within this package.
 */
package com.calviren.citylink.features.natdebt.unpaidnotices.presentation;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class UnpaidNoticesMessagingInjector {
    public static void injectMessagingComponent(
            UnpaidNoticesActivity UnpaidNoticesActivity, MessagingComponent messagingComponent) {
        UnpaidNoticesActivity.messagingComponent = messagingComponent;
    }
}
