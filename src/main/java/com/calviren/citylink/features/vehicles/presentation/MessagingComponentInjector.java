/*
 * Writes the given MessagingComponent straight into the activity's messagingComponent field. A
 * null activity throws NullPointerException, and a null component is stored as it is.
 */
package com.calviren.citylink.features.vehicles.presentation;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class MessagingComponentInjector {
    public static void injectMessagingComponent(AddVehicleToAccountActivityV2 addVehicleToAccountActivityV2, MessagingComponent messagingComponent) {
        addVehicleToAccountActivityV2.messagingComponent = messagingComponent;
    }
}
