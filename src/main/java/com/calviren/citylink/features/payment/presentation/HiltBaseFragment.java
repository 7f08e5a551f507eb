/*
 * Base Fragment that does the same Hilt wiring as HiltBaseDialogFragment, but for a plain
 * Fragment. It creates the component manager lazily, wraps the context and inflater, injects once
 * on attach, and wraps the default view model factory. Its injection casts the component to
 * FragmentInjector and the fragment to EditCardOptionsBottomSheet.
 */
package com.calviren.citylink.features.payment.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
   /**
    * Volatile for the double-checked creation below, so readers never see a half-built manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock;
   /**
    * Created lazily from the host context and reused after the first call.
    */
   private ContextWrapper contextWrapper;
   /**
    * Decides whether getContext returns null for a detached fragment.
    */
   private boolean contextFixDisabled;
   /**
    * Starts false in the constructor and becomes true on the first injectOnce call.
    */
   private boolean injected;

   HiltBaseFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   private void initContextWrapper() {
      if (this.contextWrapper == null) {
         // Reads the host context, so it must run after super.onAttach.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         // Checks again under the lock so concurrent callers create only one manager.
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public Context getContext() {
      // Returns null with no host unless the fix is disabled. In that case, or whenever a host
      // exists, it returns the cached wrapper.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   protected void injectOnce() {
      // The flag is set first, so a second onAttach overload does not inject again.
      if (!this.injected) {
         this.injected = true;
         ((FragmentInjector)this.generatedComponent()).injectFragment((EditCardOptionsBottomSheet)UnsafeCasts.unsafeCast(this));
      }

   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectOnce();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries the component context into every view it inflates.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Deprecated
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameContext;
      // The wrapper resolves to the activity it was built from; any other activity means the
      // fragment was reattached elsewhere.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      // Throws IllegalStateException with this message when the check fails.
      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectOnce();
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory wraps the default one so that view models can be supplied by Hilt.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final Object generatedComponent() {
      // Forces the manager if needed and returns its component.
      return this.getComponentManager().generatedComponent();
   }
}
