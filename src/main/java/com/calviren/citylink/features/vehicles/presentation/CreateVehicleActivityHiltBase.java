/*
 * Attaches a Hilt activity component to an AppCompat activity and injects it when the context
 * first becomes available. The constructor hooks a context listener to inject(). inject() fetches
 * the component via generatedComponent(), which goes through the lazily built componentManager().
 * It casts the component to CreateVehicleActivityInjector and hands over this instance, so the
 * runtime class must be CreateVehicleActivity. The default view-model factory is wrapped so Hilt
 * supplies view models.
 */
package com.calviren.citylink.features.vehicles.presentation;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CreateVehicleActivityHiltBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that the unlocked null check in componentManager() never observes a
    * half-constructed manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   CreateVehicleActivityHiltBase() {
      this.registerInjectListener();
   }

   @Override
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            // The second check inside the lock keeps racing first callers from creating two
            // managers.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected void inject() {
      if (!this.injected) {
         // Setting the flag first makes inject() run the injector at most once per instance.
         this.injected = true;
         ((CreateVehicleActivityInjector)this.generatedComponent()).injectCreateVehicleActivity((CreateVehicleActivity)UnsafeCasts.unsafeCast(this));
      }
   }

   // Injection runs as soon as the activity has a context.
   private void registerInjectListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            CreateVehicleActivityHiltBase.this.inject();
         }
      });
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }
}
