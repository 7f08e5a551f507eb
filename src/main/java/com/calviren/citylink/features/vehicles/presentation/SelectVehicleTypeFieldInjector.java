/*
 * Writes the given ConfirmationItemBuilder straight into the fragment's lpnBottomSheetItemsMapper
 * field, which must be visible from this package.
 */
package com.calviren.citylink.features.vehicles.presentation;

import app.vehicles.confirmation.ConfirmationItemBuilder;

public final class SelectVehicleTypeFieldInjector {
   public static void injectField(SelectVehicleTypeFragment fragment, ConfirmationItemBuilder mapper) {
      fragment.lpnBottomSheetItemsMapper = mapper;
   }
}
