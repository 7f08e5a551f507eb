/*
 * Returns the fully qualified V2 vehicle and tag details view model class name, which serves as
 * its key.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.vehicleandtagdetails;

public final class VehicleAndTagDetailsViewModelV2Name {
  public static String getViewModelClassName() {
    return "com.calviren.citylink.features.signup.presentation.signupdetails.vehicleandtagdetails.VehicleAndTagDetailsViewModelV2";
  }
}
