/*
 * Sets the activity's viewModel field to the supplied instance and does nothing else.
 */
package com.calviren.citylink.presentation.account;

public final class VehicleClassSelectionActivityV2Injector {
   public static void injectViewModel(VehicleClassSelectionActivityV2 activity, VehicleClassSelectionViewModel viewModel) {
      activity.viewModel = viewModel;
   }
}
