/*
 * Base fragment that connects SignupAddressesFragment to Hilt. On attach it wraps the host context
 * in a Hilt context wrapper, then casts the lazily built component to
 * SignupAddressesFragmentComponent and injects the fragment once. getContext and
 * onGetLayoutInflater hand out the wrapped context, so views and lookups see the fragment's
 * component. View models come from the Hilt fragment factory.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class SignupAddressesFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  /**
   * Read from a Hilt flag when the wrapper is built. When it is set, getContext keeps returning
   * the existing wrapper even after super.getContext becomes null.
   */
  private boolean disableGetContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  SignupAddressesFragmentBase() {
  }

  private void ensureContextWrapper() {
    // The wrapper is built once and then reused, so later attaches keep the first context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Guards against reattaching to a different activity. An existing wrapper must belong to the
    // same activity, otherwise checkState throws.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SignupAddressesFragmentComponent) generatedComponent()).injectFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater around a wrapper makes the views this fragment inflates see the
    // fragment's Hilt context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  SignupAddressesFragmentBase(int layoutId) {
    super(layoutId);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
