/*
 * Assigns a TenantResourceMapper to an LPNVehicleClassSelectionsActivity's vehicleClassItemsMapper
 * field through one static method, without checking for null.
 */
package com.calviren.citylink.features.vehicles.presentation;

import app.vehicles.confirmation.TenantResourceMapper;

public final class LPNVehicleClassSelectionsInjectorImpl {
   public static void injectVehicleClassItemsMapper(LPNVehicleClassSelectionsActivity instance, TenantResourceMapper vehicleClassItemsMapper) {
      instance.vehicleClassItemsMapper = vehicleClassItemsMapper;
   }
}
