/*
 * HiltVehicleEndDatingFragment casts its component to this type and passes itself to injectLPN.
 */
package com.calviren.citylink.features.vehicles.presentation;

public interface LPNInjector {
   void injectLPN(VehicleEndDatingFragment fragment);
}
