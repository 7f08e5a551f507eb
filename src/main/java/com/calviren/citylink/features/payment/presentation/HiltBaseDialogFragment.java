/*
 * Base DialogFragment that connects a fragment to its Hilt component. It creates the component
 * manager lazily, wraps the context and the layout inflater so lookups reach that component, and
 * injects once when the fragment attaches. Injection casts the component to
 * CardSurchargeDialogInjector and the fragment to CardSurchargeDialogFragment. The default view
 * model factory is wrapped by Hilt's fragment factory, and the lambdas in
 * CardSurchargeDialogFragment pick it up from there.
 */
package com.calviren.citylink.features.payment.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
   /**
    * Volatile so that the double-checked creation in getComponentManager publishes a fully built
    * manager to other threads.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock;
   /**
    * Built from the host context on the first attach or getContext call, and kept after that.
    */
   private ContextWrapper contextWrapper;
   /**
    * Set together with the wrapper; getContext reads it to decide whether a detached fragment
    * returns null.
    */
   private boolean contextFixDisabled;
   /**
    * Guard flag that keeps injection to a single run per instance.
    */
   private boolean injected;

   HiltBaseDialogFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   private void initContextWrapper() {
      if (this.contextWrapper == null) {
         // Both values need super.getContext(), so this runs only after super.onAttach has set the
         // host.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   protected void injectOnce() {
      if (!this.injected) {
         // The flag is set before injecting. When both onAttach overloads call injectOnce, only
         // the first call injects.
         this.injected = true;
         ((CardSurchargeDialogInjector)this.generatedComponent()).injectCardSurchargeDialog((CardSurchargeDialogFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   public Context getContext() {
      // With no host and the flag clear, this returns null. Otherwise it returns the wrapper,
      // creating it if needed, so a detached fragment with the fix disabled still returns the
      // earlier wrapper.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectOnce();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this clone see the wrapped context, so they can reach the
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         // Second check under the lock, so that only one thread creates the manager.
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   @Deprecated
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameContext;
      // A first attach has no wrapper and passes. A later attach passes only if the wrapper's
      // activity is the one given now.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      // Throws IllegalStateException with this message when a retained fragment comes back
      // attached to a different activity.
      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectOnce();
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the platform default factory so that view models resolved through it can be supplied
      // by Hilt.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final Object generatedComponent() {
      // Creates the manager on first use, then returns the component it holds.
      return this.getComponentManager().generatedComponent();
   }
}
