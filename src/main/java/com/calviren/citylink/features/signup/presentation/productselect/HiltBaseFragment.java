package com.calviren.citylink.features.signup.presentation.productselect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.f_2;

public abstract class HiltBaseFragment extends Fragment implements hs.c_2 {
   private ContextWrapper contextWrapper;
   private boolean hasHiltApplication;
   /**
    * Volatile, used with componentLock for double-checked locking, so the manager is created at
    * most once across threads.
    */
   private volatile f_2 componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   HiltBaseFragment() {
   }

   HiltBaseFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   private void initContextWrapper() {
      if (this.contextWrapper == null) {
         // Created only once; later calls keep the first context and its Hilt check.
         this.contextWrapper = f_2.b(super.getContext(), this);
         this.hasHiltApplication = bs.a_2.a(super.getContext());
      }

   }

   public final f_2 getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected f_2 createComponentManager() {
      return new f_2(this);
   }

   @Override
   public Context getContext() {
      // Before attach, with no Hilt application, this returns null like a plain fragment.
      if (super.getContext() == null && !this.hasHiltApplication) {
         return null;
      }
      this.initContextWrapper();
      return this.contextWrapper;
   }

   protected void injectOnce() {
      // Both onAttach overloads call this, so the flag keeps injection to a single run.
      if (!this.injected) {
         this.injected = true;
         ((ArrangementSelectorEntryPoint)this.q()).injectFragment((ArrangementSelectorFragment)hs.e_2.a(this));
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Rejects reattaching to a different activity, since the cached wrapper would still hold the
      // old one.
      hs.d_2.c(wrapper == null || f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      // Cloned so that views inflated by this fragment see the wrapped context.
      return inflater.cloneInContext(f_2.c(inflater, this));
   }

   @Override
   public final Object q() {
      return this.getComponentManager().q();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return es.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }
}
