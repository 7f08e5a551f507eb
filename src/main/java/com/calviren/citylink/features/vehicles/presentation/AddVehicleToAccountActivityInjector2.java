/*
 * Writes the given MessagingComponent directly into the activity's package-visible
 * messagingComponent field; there is no null check, so a null argument is stored as is.
 */
package com.calviren.citylink.features.vehicles.presentation;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class AddVehicleToAccountActivityInjector2 {
    public static void injectMessagingComponent(AddVehicleToAccountActivity addVehicleToAccountActivity, MessagingComponent messagingComponent) {
        addVehicleToAccountActivity.messagingComponent = messagingComponent;
    }
}
