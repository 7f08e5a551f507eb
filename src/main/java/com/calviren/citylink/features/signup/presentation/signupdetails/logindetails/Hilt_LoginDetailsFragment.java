/*
 * Base fragment that connects LoginDetailsFragment to Hilt. On attach it wraps the host context,
 * builds a FragmentComponentManager on first use, and injects the fragment through
 * LoginDetailsFragmentInjector once. getContext and the layout inflater hand out the wrapped
 * context, and the default ViewModel factory is routed through Hilt's fragment factories.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.logindetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_LoginDetailsFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
   private ContextWrapper contextWrapper;
   private boolean componentContextSet;
   /**
    * Volatile so that the unlocked null check in componentManager sees a manager fully built by
    * another thread.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   Hilt_LoginDetailsFragment() {
   }

   /**
    * Builds the wrapper only once. componentContextSet keeps the flag read at that moment, and
    * later lets getContext return the wrapper even after the fragment's own context is gone.
    */
   private void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.componentContextSet = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Double-checked locking: the lock is taken only while no manager exists, and the second check
    * stops two threads from each creating one.
    */
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public Context getContext() {
      // Before the first attach there is neither a context nor a wrapper, so this returns null
      // instead of wrapping a missing context.
      if (super.getContext() == null && !this.componentContextSet) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   protected void injectIfNeeded() {
      if (!this.injected) {
         // The flag is set before injecting, so calling both onAttach overloads during one attach
         // injects only once.
         this.injected = true;
         ((LoginDetailsFragmentInjector) this.generatedComponent()).injectLoginDetailsFragment((LoginDetailsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   Hilt_LoginDetailsFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // A fragment reattached to a different activity would keep a wrapper for the old one, so
      // this fails at once instead.
      dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
