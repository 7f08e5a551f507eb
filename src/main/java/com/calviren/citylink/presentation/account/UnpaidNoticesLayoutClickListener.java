/*
 * A click listener for the unpaid-notices row. It forwards clicks to the adapter's
 * onUnpaidNoticesClick callback, taking at most one click per second, measured from the last
 * accepted click.
 */
package com.calviren.citylink.presentation.account;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class UnpaidNoticesLayoutClickListener implements android.view.View.OnClickListener {
   private long lastClickTime;
   @NonNull
   final VehicleAdapter adapter;

   public UnpaidNoticesLayoutClickListener(@NonNull VehicleAdapter adapter) {
      super();
      this.adapter = adapter;
   }

   // Ignores clicks that come within a second of the previous one.
   @Override
   public synchronized void onClick(@NonNull View v) {
      long sinceLastClick = SystemClock.elapsedRealtime() - this.lastClickTime;
      long minInterval = TimeUnit.SECONDS.toMillis(1L);
      if (sinceLastClick >= minInterval) {
         // The time is recorded only for accepted clicks. A steady run of fast taps therefore
         // still fires once a second instead of being dropped entirely.
         this.lastClickTime = SystemClock.elapsedRealtime();
         VehicleAdapter.VehicleActionCallbacks callbacks = VehicleAdapter.getCallbacks(this.adapter);
         VehicleAdapter.VehicleActionCallbacks target = callbacks;
         // If setVehicles has not yet stored any callbacks, this throws
         // UninitializedPropertyAccessException.
         if (callbacks == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callbacks");
            target = null;
         }

         target.onUnpaidNoticesClick();
      }
   }
}
