/*
 * Base activity that builds its Hilt component manager lazily and injects itself once. Injection
 * is triggered by a context-available listener registered in the constructor. injectIfNeeded hands
 * the activity, cast to CloseAccountActivity, to the generated component viewed as
 * CloseAccountActivityCallback. View models come from Hilt's activity factory, which wraps the
 * default factory.
 */
package com.calviren.citylink.features.closeaccount.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltCloseAccountActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Volatile, so a thread that sees a non-null value after the unlocked check also sees a fully
    * built manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected;

   HiltCloseAccountActivity() {
      this.registerContextListener();
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   // Created lazily with double-checked locking.
   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected void injectIfNeeded() {
      if (!this.injected) {
         // The flag is set before the call, so a second context event cannot inject twice.
         this.injected = true;
         ((CloseAccountActivityCallback)this.generatedComponent()).onCloseAccount((CloseAccountActivity)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }
   }

   // Injects once the activity's context becomes available.
   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            HiltCloseAccountActivity.this.injectIfNeeded();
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
}
