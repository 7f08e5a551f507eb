/*
 * A base fragment that lets Hilt inject an AccountFragment. On attach, it wraps the host context
 * in a component-aware ContextWrapper. It then injects once through the AccountInjector, which it
 * gets from a FragmentComponentManager built on first use. Both getContext and the layout inflater
 * hand out the wrapped context, so anything resolved from them sees the fragment's component.
 * ViewModels are made through Hilt's default fragment factory, layered over the stock one.
 */
package com.calviren.citylink.presentation.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager {
   private ContextWrapper contextWrapper;
   private boolean disableGetContext;
   /**
    * This field is volatile so that the double-checked creation in getComponentManager publishes a
    * fully built manager to other threads.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   /**
    * This flag makes injection happen once per instance, even when both onAttach overloads run.
    */
   private boolean injected = false;

   InjectableFragment() {
   }

   private void initContextWrapper() {
      // The wrapper is built only on the first call. Later calls keep that first wrapper.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   @Nullable
   public Context getContext() {
      // Before attach this returns null, unless the Hilt flag turns that check off. In that case
      // the wrapper is still returned.
      if (super.getContext() != null || this.disableGetContext) {
         this.initContextWrapper();
         return this.contextWrapper;
      } else {
         return null;
      }
   }

   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((AccountInjector)this.generatedComponent()).inject((AccountFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(@NonNull Context context) {
      super.onAttach(context);
      // The context wrapper is set up first, then injection runs. The Activity overload does the
      // same pair, and both steps ignore repeat calls.
      this.initContextWrapper();
      this.inject();
   }

   @Override
   @NonNull
   public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      Context wrappedContext = FragmentComponentManager.createContextWrapper(inflater, this);
      // Cloning keeps the inflater's settings, while views inflated by this fragment get the
      // wrapped context.
      return inflater.cloneInContext(wrappedContext);
   }

   @Override
   public void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // A wrapper bound to a different activity means this instance was attached to a new host. If
      // so, checkState throws with the message below.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   @NonNull
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }
}
