/*
 * A zero-argument Kotlin function that asks the adapter's current callbacks to edit one vehicle.
 * The overflow menu runs it when its Edit item is chosen.
 */
package com.calviren.citylink.presentation.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EditVehicleAction extends Lambda implements Function0 {
   final com.calviren.citylink.presentation.account.VehicleAdapter adapter;
   final String vehicleId;

   EditVehicleAction(com.calviren.citylink.presentation.account.VehicleAdapter adapter, String vehicleId) {
      super(0);
      this.adapter = adapter;
      this.vehicleId = vehicleId;
   }

   @Override
   public Object invoke() {
      this.invokeVoid();
      return Unit.INSTANCE;
   }

   public final void invokeVoid() {
      // The callbacks are read when the action runs, not when it is built, so a later setVehicles
      // call is picked up. If no callbacks were ever stored, the throw below ends the call.
      VehicleAdapter.VehicleActionCallbacks callbacks = VehicleAdapter.getCallbacks(this.adapter);
      VehicleAdapter.VehicleActionCallbacks target = callbacks;
      if (callbacks == null) {
         Intrinsics.throwUninitializedPropertyAccessException("callbacks");
         target = null;
      }

      target.onEditVehicle(this.vehicleId);
   }
}
