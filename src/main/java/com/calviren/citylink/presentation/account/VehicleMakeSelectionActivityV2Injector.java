/*
 * Component contract for injecting the fields of a VehicleMakeSelectionActivityV2.
 */
package com.calviren.citylink.presentation.account;

public interface VehicleMakeSelectionActivityV2Injector {
    void inject(VehicleMakeSelectionActivityV2 activity);
}
