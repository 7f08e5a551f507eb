/*
 * A base activity that injects a VehicleMakeSelectionActivityV2 through its Hilt component. The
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

public abstract class InjectableVehicleMakeSelectionActivityV2 extends ScreenActivity {
   private boolean injected = false;

   InjectableVehicleMakeSelectionActivityV2() {
      // The listener is registered in the constructor, so it is in place before the activity's
      // context becomes available and the listener fires.
      this.registerContextListener();
   }

   @Override
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((VehicleMakeSelectionActivityV2Injector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((VehicleMakeSelectionActivityV2)UnsafeCasts.unsafeCast(this));
      }

   }

   private void registerContextListener() {
      this.addOnContextAvailableListener((OnContextAvailableListener)(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(@NonNull Context context) {
            InjectableVehicleMakeSelectionActivityV2.this.inject();
         }
      }));
   }
}
