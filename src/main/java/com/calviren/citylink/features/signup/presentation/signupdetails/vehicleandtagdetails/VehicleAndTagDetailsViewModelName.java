/*
 * Returns the fully qualified vehicle and tag details view model class name, which serves as its
 * key.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.vehicleandtagdetails;

public final class VehicleAndTagDetailsViewModelName {
  public static String getViewModelClassName() {
    return "com.calviren.citylink.features.signup.presentation.signupdetails.vehicleandtagdetails.VehicleAndTagDetailsViewModel";
  }
}
