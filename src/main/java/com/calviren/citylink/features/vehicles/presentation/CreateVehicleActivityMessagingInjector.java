/*
 * Stores a MessagingComponent in a CreateVehicleActivity's messagingComponent field through one
 * static setter, with no null check.
 */
package com.calviren.citylink.features.vehicles.presentation;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

public final class CreateVehicleActivityMessagingInjector {
   public static void setMessagingComponent(CreateVehicleActivity instance, MessagingComponent messagingComponent) {
      instance.messagingComponent = messagingComponent;
   }
}
