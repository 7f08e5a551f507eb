/*
 * Exposes the view model's class name as a Dagger factory value, and fails if the name provider
 * returns null.
 */
package com.calviren.citylink.features.tags.presentation.nominatevehicle;

import dagger.internal.Preconditions;

public final class FaultyTagVehiclePickerViewModelKey implements dagger.internal.Factory<String> {

    public final static String getKey() {
        return Preconditions.checkNotNullFromProvides(FaultyTagVehiclePickerViewModelName.getName());
    }

    @Override
    public String get() {
        return getKey();
    }
}
