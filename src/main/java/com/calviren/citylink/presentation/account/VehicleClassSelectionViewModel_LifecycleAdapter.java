/*
 * Forwards lifecycle events to the vehicle-class view model. Only ON_START is passed on, to its
 * onStart, so screen-open analytics fire when the observed owner starts.
 */
package com.calviren.citylink.presentation.account;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class VehicleClassSelectionViewModel_LifecycleAdapter implements GeneratedAdapter {
   final VehicleClassSelectionViewModel viewModel;

   VehicleClassSelectionViewModel_LifecycleAdapter(VehicleClassSelectionViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
      boolean hasLogger = logger != null;
      if (!onAny) {
         if (event == Lifecycle.Event.ON_START) {
            // When a logger is present, the call runs only if the logger approves it, which stops
            // onStart from running twice for one event.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
               this.viewModel.onStart();
            }
         }
      }
   }
}
