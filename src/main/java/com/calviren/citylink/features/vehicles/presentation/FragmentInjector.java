/*
 * Declares injectFragment, taking a VehicleConfirmationFragment and returning nothing.
 */
package com.calviren.citylink.features.vehicles.presentation;

public interface FragmentInjector {
   void injectFragment(VehicleConfirmationFragment fragment);
}
