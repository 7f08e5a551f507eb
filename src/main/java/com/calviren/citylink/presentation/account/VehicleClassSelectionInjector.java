/*
 * Static helper that assigns the given view model straight to the activity's viewModel field.
 */
package com.calviren.citylink.presentation.account;

public final class VehicleClassSelectionInjector {
  public static void injectViewModel(VehicleClassSelectionActivity activity,
      VehicleClassSelectionViewModel viewModel) {
    activity.viewModel = viewModel;
  }
}
