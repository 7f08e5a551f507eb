/*
 * Static helper that hands a ResourceProvider to a receipt activity by assigning it directly to
 * the activity's resourcesService field.
 */
package com.calviren.citylink.features.vehicles.presentation.receipt;

import resources.ResourceProvider;

public final class VehicleReceiptMembersInjector {
    public static void injectViewModelFactory(VehicleReceiptActivity vehicleReceiptActivity,
                                              ResourceProvider resourceProvider) {
        vehicleReceiptActivity.resourcesService = resourceProvider;
    }
}
