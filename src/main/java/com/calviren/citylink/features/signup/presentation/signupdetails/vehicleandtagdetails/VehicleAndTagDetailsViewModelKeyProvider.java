/*
 * Supplies the vehicle and tag details view model's class name as a String key, through a static
 * call and through Factory.get.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.vehicleandtagdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleAndTagDetailsViewModelKeyProvider implements Factory<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(VehicleAndTagDetailsViewModelName.getViewModelClassName());
  }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
