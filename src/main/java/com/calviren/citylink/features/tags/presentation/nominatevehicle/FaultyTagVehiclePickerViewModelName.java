/*
 * Supplies the fully qualified class name of the vehicle picker view model as a fixed string.
 */
package com.calviren.citylink.features.tags.presentation.nominatevehicle;

public final class FaultyTagVehiclePickerViewModelName {

    public static final String getName() {
        return "com.calviren.citylink.features.tags.presentation.nominatevehicle.FaultyTagVehiclePickerViewModel";
    }
}
