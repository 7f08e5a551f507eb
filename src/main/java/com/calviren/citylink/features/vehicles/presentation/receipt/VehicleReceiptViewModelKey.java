/*
 * Dagger Factory that returns the receipt view model's class name as a string key;
 * checkNotNullFromProvides throws rather than let a null key through.
 */
package com.calviren.citylink.features.vehicles.presentation.receipt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleReceiptViewModelKey implements Factory<String> {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(VehicleReceiptViewModelClassName.getClassName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
