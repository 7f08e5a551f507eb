/*
 * Returns the fully qualified class name of AddVehicleToAccountViewModel as a constant string key.
 */
package com.calviren.citylink.features.vehicles.presentation;

public final class AddVehicleToAccountViewModelName {
    public static String qualifiedName() {
        return "com.calviren.citylink.features.vehicles.presentation.AddVehicleToAccountViewModel";
    }
}
