/*
 * Declares injectConfirmation, taking a RegistrationStateFragmentV2 and returning nothing.
 */
package com.calviren.citylink.features.vehicles.presentation;

public interface ConfirmationInjector {
   void injectConfirmation(RegistrationStateFragmentV2 fragment);
}
