/*
 * A click listener for a whole vehicle card. It passes the card's vehicleId to the adapter's
 * onVehicleClick callback, taking at most one click per second, measured from the last accepted
 * click.
 */
package com.calviren.citylink.presentation.account;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleClickListener implements android.view.View.OnClickListener {
   private long lastClickTime;
   @NonNull
   final com.calviren.citylink.presentation.account.VehicleAdapter adapter;
   @NonNull
   final String vehicleId;

   public VehicleClickListener(@NonNull VehicleAdapter adapter, @NonNull String vehicleId) {
      super();
      this.adapter = adapter;
      this.vehicleId = vehicleId;
   }

   // Ignores clicks that come within a second of the previous one.
   @Override
   public synchronized void onClick(@NonNull View v) {
      // lastClickTime starts at 0, so the first click passes. For example, if a click is accepted
      // at 5000 ms, a click at 5600 is dropped and one at 6000 is accepted.
      long sinceLastClick = SystemClock.elapsedRealtime() - this.lastClickTime;
      long minInterval = TimeUnit.SECONDS.toMillis(1L);
      if (sinceLastClick >= minInterval) {
         this.lastClickTime = SystemClock.elapsedRealtime();
         VehicleAdapter.VehicleActionCallbacks callbacks = VehicleAdapter.getCallbacks(this.adapter);
         VehicleAdapter.VehicleActionCallbacks target = callbacks;
         if (callbacks == null) {
            // If setVehicles has not yet stored any callbacks, this throws
            // UninitializedPropertyAccessException, and onVehicleClick is not reached.
            Intrinsics.throwUninitializedPropertyAccessException("callbacks");
            target = null;
         }

         target.onVehicleClick(this.vehicleId);
      }
   }
}
