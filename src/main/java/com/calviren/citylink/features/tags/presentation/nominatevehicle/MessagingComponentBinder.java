package com.calviren.citylink.features.tags.presentation.nominatevehicle;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class MessagingComponentBinder {
    /**
     * Writes the public field directly; nothing here checks messagingComponent for null.
     */
    public static void bindMessagingComponent(FaultyTagVehiclePickerActivity receiver, MessagingComponent messagingComponent) {
        receiver.messagingComponent = messagingComponent;
    }
}
