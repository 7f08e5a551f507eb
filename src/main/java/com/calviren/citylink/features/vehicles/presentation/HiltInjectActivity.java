/*
 * Base activity that wires Hilt injection into an AppCompatActivity. Its constructor registers a
 * context-available listener. When that listener fires, inject asks the lazily built component
 * manager for the component and injects this instance as an AddVehicleToAccountActivity. An
 * injected flag limits this to one run, and view models come from Hilt's activity factory.
 */
package com.calviren.citylink.features.vehicles.presentation;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

// Hilt base activity that injects AddVehicleToAccountActivity once a context is available.
public abstract class HiltInjectActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Built on first use by componentManagerProvider; the volatile read plus a second null check
    * under componentLock ensure only one instance is created.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   HiltInjectActivity() {
      this.registerContextListener();
   }

   public final ActivityComponentManager componentManagerProvider() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected void inject() {
      if (!this.injected) {
         // The flag is set before injecting, so a repeated callback skips the work; this instance
         // must be an AddVehicleToAccountActivity, or the cast throws ClassCastException.
         this.injected = true;
         ((AddVehicleToAccountActivityInjector) this.generatedComponent()).inject((AddVehicleToAccountActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            HiltInjectActivity.this.inject();
         }
      });
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManagerProvider().generatedComponent();
   }
}
