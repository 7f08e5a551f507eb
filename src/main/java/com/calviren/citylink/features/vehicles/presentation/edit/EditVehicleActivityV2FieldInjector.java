/*
 * Static setters that assign the Json-typed analytics field and the MessagingComponent field of an
 * EditVehicleActivityV2. Each field must be visible from this package.
 */
package com.calviren.citylink.features.vehicles.presentation.edit;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

import kotlinx.serialization.json.Json;

public final class EditVehicleActivityV2FieldInjector {
   public static void injectAnalytics(EditVehicleActivityV2 activity, Json analytics) {
      activity.analytics = analytics;
   }

   public static void injectMessagingComponent(EditVehicleActivityV2 activity, MessagingComponent messagingComponent) {
      activity.messagingComponent = messagingComponent;
   }
}
