/*
 * Lazily builds a Hilt ActivityComponentManager for the receipt activity and injects the activity
 * once its context becomes available. The constructor registers a context listener, and when it
 * fires, inject() fetches the generated component, casts it to SignUpReceiptActivityInjector and
 * passes this activity to injectActivity. The component manager is created on first request under
 * double-checked locking. The default ViewModel factory is wrapped with Hilt's activity factory.
 */
package com.calviren.citylink.features.signup.presentation.receipt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.receipt.ReceiptActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SignUpReceiptActivityBase extends ReceiptActivity implements GeneratedComponentManager<Object> {
   /**
    * Volatile so the unlocked first read in getComponentManager sees a fully constructed manager
    * published by another thread.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock = new Object();
   /**
    * Set before injecting, so repeated context callbacks or direct calls inject at most once.
    */
   private boolean injected = false;

   SignUpReceiptActivityBase() {
      this.registerContextListener();
   }

   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         SignUpReceiptActivityInjector injector = (SignUpReceiptActivityInjector)this.generatedComponent();
         SignUpReceiptActivity activity = (SignUpReceiptActivity)UnsafeCasts.unsafeCast(this);
         injector.injectActivity(activity);
      }

   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            SignUpReceiptActivityBase.this.inject();
         }
      });
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Overridable hook, called at most once, from inside the lock in getComponentManager.
    */
   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }
}
