/*
 * Supplies the fully qualified VehicleReceiptViewModel class name, which
 * VehicleReceiptViewModelKey returns as its key.
 */
package com.calviren.citylink.features.vehicles.presentation.receipt;

public final class VehicleReceiptViewModelClassName {
    public static String getClassName() {
        return "com.calviren.citylink.features.vehicles.presentation.receipt.VehicleReceiptViewModel";
    }
}
