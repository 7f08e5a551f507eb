/*
 * Dagger Factory that hands out the AddVehicleToAccountViewModel class name as a String key.
 */
package com.calviren.citylink.features.vehicles.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddVehicleKeyProvider implements Factory<String> {
    @Override
    public String get() {
        return lookupKey();
    }

    public static String lookupKey() {
        // checkNotNullFromProvides throws instead of letting a null key be provided.
        return Preconditions.checkNotNullFromProvides(AddVehicleToAccountViewModelName.qualifiedName());
    }
}
