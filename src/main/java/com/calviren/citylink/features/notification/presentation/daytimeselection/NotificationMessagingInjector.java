/*
 * Writes the supplied MessagingComponent straight into the given activity's messagingComponent
 * field, with no null check; that field must be visible within this package.
 */
package com.calviren.citylink.features.notification.presentation.daytimeselection;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class NotificationMessagingInjector {
    public static void injectMessagingComponent(
            NotificationDayTimeSelectionActivity NotificationDayTimeSelectionActivity, MessagingComponent messagingComponent) {
        NotificationDayTimeSelectionActivity.messagingComponent = messagingComponent;
    }
}
