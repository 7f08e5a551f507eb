/*
 * Dagger Factory whose String value is VehicleTravelOptionsViewModelKey.getKey(), checked for null
 * on every call.
 */
package com.calviren.citylink.features.vehicles.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleViewModelKeyProvider implements Factory<String> {
    @Override
    public String get() {
        return lookupKey();
    }

    public static String lookupKey() {
        // A null key raises an exception here instead of being provided.
        return Preconditions.checkNotNullFromProvides(VehicleTravelOptionsViewModelKey.getKey());
    }
}
