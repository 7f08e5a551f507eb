/*
 * Sets up Hilt for the notification management screen. The constructor registers a
 * context-available listener, and when a context arrives, inject() asks the activity component to
 * inject the screen's fields. The component manager is built lazily, exactly once, under a lock,
 * and both generatedComponent and inject use it. The default view model factory is wrapped so that
 * view models can be created from the Hilt graph.
 */
package com.calviren.citylink.features.notification.presentation.management;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseNotificationManagementActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
   private final Object componentLock = new Object();
   /**
    * This is volatile so that the double-checked read in getComponentManager sees a fully built
    * manager from any thread.
    */
   private volatile ActivityComponentManager componentManager;
   private boolean injected = false;

   BaseNotificationManagementActivity() {
      this.registerContextListener();
   }

   public final ActivityComponentManager getComponentManager() {
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected void inject() {
      // The flag makes any later call a no-op, so fields are injected at most once per instance
      // even if the listener fires again.
      if(!this.injected) {
         this.injected = true;
         ((NotificationManagementInjector)this.generatedComponent()).inject((NotificationManagementActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            BaseNotificationManagementActivity.this.inject();
         }
      });
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // This wraps the factory from AppCompatActivity rather than replacing it.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }
}
