package com.calviren.citylink.features.tags.presentation.nominatevehicle;

import is.e_2;

/**
 * Builds a key from the view model class name.
 */
public final class FaultyTagVehiclePickerViewModelKey implements is.c_2<String> {

    public final static String getKey() {
        return e_2.e(FaultyTagVehiclePickerViewModelName.getName());
    }
}
