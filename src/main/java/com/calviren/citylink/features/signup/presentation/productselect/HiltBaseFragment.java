/*
 * Hilt base fragment that wraps the fragment's context and layout inflater in Hilt's
 * component-aware wrapper, builds the fragment component lazily, and injects dependencies once on
 * the first attach. Both onAttach overloads set up the context wrapper before injectOnce, so the
 * component can be built from it. getComponentManager uses a double-checked lock so that
 * concurrent callers share one manager. The class also swaps in Hilt's default view model factory.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
   private ContextWrapper contextWrapper;
   private boolean hasHiltApplication;
   /**
    * Declared volatile so the unlocked first read in getComponentManager sees a fully built
    * manager that another thread wrote.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   /**
    * Makes injectOnce a one-shot. Both onAttach overloads call it, and once set the flag stays
    * true for the fragment's life.
    */
   private boolean injected = false;

   HiltBaseFragment() {
   }

   HiltBaseFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   private void initContextWrapper() {
      // The wrapper is built only once and later attaches reuse it, which is why
      // onAttach(Activity) checks that the activity has not changed.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hasHiltApplication = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final FragmentComponentManager getComponentManager() {
      // The unlocked read avoids taking the lock once the manager is built. The recheck under
      // componentLock stops two threads from each creating a manager.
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

   @Override
   public Context getContext() {
      // Before attach, super.getContext() is null and null is returned unless the flag is set. In
      // every other case the wrapper is created or reused and returned.
      if (super.getContext() == null && !this.hasHiltApplication) {
         return null;
      }
      this.initContextWrapper();
      return this.contextWrapper;
   }

   protected void injectOnce() {
      if (!this.injected) {
         this.injected = true;
         ((ArrangementSelectorEntryPoint)this.generatedComponent()).injectFragment((ArrangementSelectorFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // If a fragment is reattached to a different activity, it would still hold a wrapper of the
      // old one. This check then fails with IllegalStateException.
      dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectOnce();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectOnce();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with a wrapped context lets views inflated by this fragment reach the
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the stock factory so Hilt view models receive their dependencies, while the stock
      // factory is kept for all other view models.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
