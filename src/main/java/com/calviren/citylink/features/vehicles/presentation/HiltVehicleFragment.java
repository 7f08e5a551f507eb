/*
 * Hilt base for VehicleFragment: attaching builds a context wrapper, then injects this instance
 * once through VehicleFragmentInjector.inject on the fragment component. The manager behind
 * generatedComponent is created lazily under a lock. getContext, inflation and view model creation
 * go through Hilt, and reattaching to another activity is rejected.
 */
package com.calviren.citylink.features.vehicles.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

// Hilt base fragment that injects VehicleFragment once it is attached.
public abstract class HiltVehicleFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Volatile and rechecked inside componentLock, so at most one manager is ever created.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   /**
    * Holds Hilt's FragmentGetContextFix flag; when true, getContext skips the detached check and
    * keeps returning the wrapper.
    */
   private boolean disableContextCheck;
   private boolean injected = false;
   private ContextWrapper componentContext;

   HiltVehicleFragment() {
   }

   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      if (!this.injected) {
         // The flag is set first, so a second attach callback skips injection.
         this.injected = true;
         ((VehicleFragmentInjector) this.generatedComponent()).inject((VehicleFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public Context getContext() {
      // Example: after detach, with the flag false, getContext returns null.
      if (super.getContext() == null && !this.disableContextCheck) {
         return null;
      }
      this.ensureComponentContext();
      return this.componentContext;
   }

   private void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableContextCheck = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public void onAttach(Context context) {
      // super.onAttach(context) may itself call onAttach(Activity); ensureComponentContext and
      // inject both tolerate that second run.
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated from this fragment receive a context that wraps both the inflater's context
      // and the fragment.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      // The first attach passes because no wrapper exists yet; a later attach must find the same
      // activity, or IllegalStateException is thrown.
      dagger.hilt.internal.Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Combines Hilt's view model factory with the default one from super.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }
}
