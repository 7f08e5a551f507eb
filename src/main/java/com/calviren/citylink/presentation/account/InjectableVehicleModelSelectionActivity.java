/*
 * A base activity that injects a VehicleModelSelectionActivity through its Hilt component. The
 * constructor registers a context-available listener that calls inject. The injected flag makes
 * every call after the first do nothing.
 */
package com.calviren.citylink.presentation.account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import com.calviren.citylink.presentation.framework.activity.ScreenActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableVehicleModelSelectionActivity extends ScreenActivity {
   private boolean injected = false;

   InjectableVehicleModelSelectionActivity() {
      // The listener is registered in the constructor, so it is in place before the activity's
      // context becomes available and the listener fires.
      this.registerContextListener();
   }

   @Override
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((VehicleModelSelectionActivityInjector2)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((VehicleModelSelectionActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   private void registerContextListener() {
      this.addOnContextAvailableListener((OnContextAvailableListener)(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(@NonNull Context context) {
            InjectableVehicleModelSelectionActivity.this.inject();
         }
      }));
   }
}
