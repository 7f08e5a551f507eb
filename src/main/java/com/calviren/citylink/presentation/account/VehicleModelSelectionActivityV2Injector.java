/*
 * Component contract for injecting the fields of a VehicleModelSelectionActivityV2.
 */
package com.calviren.citylink.presentation.account;

public interface VehicleModelSelectionActivityV2Injector {
    void inject(VehicleModelSelectionActivityV2 activity);
}
