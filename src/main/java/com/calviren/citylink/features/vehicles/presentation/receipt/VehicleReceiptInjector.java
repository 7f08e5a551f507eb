/*
 * Lets a component inject members into a VehicleReceiptActivity.
 */
package com.calviren.citylink.features.vehicles.presentation.receipt;

public interface VehicleReceiptInjector {
    void injectActivity(VehicleReceiptActivity vehicleReceiptActivity);
}
