/*
 * Four static setters each store one dependency in the matching field of a
 * CreateVehicleActivityV2: a ConfigGateway, a ConfirmationItemBuilder, a MessagingComponent or a
 * TagOrderFormatter. Each writes its field directly with no null check, so whatever is passed,
 * null included, is kept as given. None of them reads a field that another one writes, so the
 * order of the calls does not matter.
 */
package com.calviren.citylink.features.vehicles.presentation;

import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;
import app.vehicles.confirmation.ConfirmationItemBuilder;
import app.vehicles.confirmation.TagOrderFormatter;
import gateway.ConfigGateway;

public final class CreateVehicleActivityV2MembersInjector {
   public static void injectAppConfigRepository(CreateVehicleActivityV2 instance, ConfigGateway appConfigRepository) {
      instance.appConfigRepository = appConfigRepository;
   }

   public static void injectLpnBottomSheetItemsMapper(CreateVehicleActivityV2 instance, ConfirmationItemBuilder lpnBottomSheetItemsMapper) {
      instance.lpnBottomSheetItemsMapper = lpnBottomSheetItemsMapper;
   }

   public static void injectMessagingComponent(CreateVehicleActivityV2 instance, MessagingComponent messagingComponent) {
      instance.messagingComponent = messagingComponent;
   }

   public static void injectVehicleTagOrderTextMapper(CreateVehicleActivityV2 instance, TagOrderFormatter vehicleTagOrderTextMapper) {
      instance.vehicleTagOrderTextMapper = vehicleTagOrderTextMapper;
   }
}
