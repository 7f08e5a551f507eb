/*
 * Returns the fully qualified class name of VehicleDetailsViewModel as a constant string.
 */
package com.calviren.citylink.features.vehicles.presentation;

public final class VehicleDetailsViewModelName {
    public static String qualifiedName() {
        return "com.calviren.citylink.features.vehicles.presentation.VehicleDetailsViewModel";
    }
}
