/*
 * Contract that the Hilt base casts its component to in order to inject a
 * VehicleAndTagDetailsFragment.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.vehicleandtagdetails;

public interface VehicleAndTagDetailsFragmentInjector {
    void injectFragment(VehicleAndTagDetailsFragment fragment);
}
