/*
 * A click listener for a vehicle card's overflow button. It opens the adapter's Edit/Delete popup
 * for one vehicle, and drops repeat clicks within one second of the last accepted one.
 */
package com.calviren.citylink.presentation.account;

import app.binding.SummaryCardBinding;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class OverflowMenuClickListener implements android.view.View.OnClickListener {
   private long lastClickTime;
   @NonNull
   final VehicleAdapter adapter;
   @NonNull
   final SummaryCardBinding binding;
   @NonNull
   final String vehicleId;

   public OverflowMenuClickListener(@NonNull VehicleAdapter adapter, @NonNull SummaryCardBinding binding, @NonNull String vehicleId) {
      super();
      this.adapter = adapter;
      this.binding = binding;
      this.vehicleId = vehicleId;
   }

   // Ignores clicks that come within a second of the previous one.
   @Override
   public synchronized void onClick(@NonNull View v) {
      // lastClickTime starts at 0 and elapsedRealtime counts from boot, so the first click passes.
      // For example, if a click is accepted at 5000 ms, a click at 5600 is dropped and one at 6000
      // goes through.
      long sinceLastClick = SystemClock.elapsedRealtime() - this.lastClickTime;
      long minInterval = TimeUnit.SECONDS.toMillis(1L);
      if (sinceLastClick >= minInterval) {
         this.lastClickTime = SystemClock.elapsedRealtime();
         VehicleAdapter target = this.adapter;
         ImageView overflowButton = this.binding.btnOverFlowMenu;
         Intrinsics.checkNotNullExpressionValue(overflowButton, "btnOverFlowMenu");
         // Each click builds fresh actions that carry this vehicleId. Those actions look up the
         // adapter's callbacks only when a menu item is picked.
         VehicleAdapter.openOverflowMenu(target, overflowButton, new EditVehicleAction(this.adapter, this.vehicleId), new DeleteVehicleAction(this.adapter, this.vehicleId));
      }
   }
}
