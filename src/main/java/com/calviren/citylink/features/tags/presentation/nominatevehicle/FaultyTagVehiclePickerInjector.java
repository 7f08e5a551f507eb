package com.calviren.citylink.features.tags.presentation.nominatevehicle;

/**
 * Injection entry point for the picker activity; messagingComponent must be set before onCreate
 * observes the view model.
 */
public interface FaultyTagVehiclePickerInjector {
    void inject(FaultyTagVehiclePickerActivity faultyTagVehiclePickerActivity);
}
