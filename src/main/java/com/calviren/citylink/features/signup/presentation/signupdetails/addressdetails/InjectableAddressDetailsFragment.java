/*
 * Base fragment that wires an AddressDetailsFragment into Hilt: it builds a component manager
 * lazily, wraps the fragment's context and layout inflater so lookups reach the fragment
 * component, and injects fields once on attach. Either onAttach overload first creates the context
 * wrapper and then calls injectIfNeeded, which casts the generated component to
 * AddressDetailsFragmentComponent.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.addressdetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class InjectableAddressDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  /**
   * Volatile field plus componentLock give double-checked locking in componentManager(), so
   * concurrent first calls still create a single manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  InjectableAddressDetailsFragment() {
  }

  InjectableAddressDetailsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built once from the attached context; the flag read alongside it decides whether
      // getContext returns null while detached.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Returns null while detached unless the context fix is disabled, otherwise the Hilt context wrapper.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  protected void injectIfNeeded() {
    // The flag is set before injecting, so a second onAttach or a re-entrant call does not inject
    // again.
    if (!injected) {
      injected = true;
      ((AddressDetailsFragmentComponent) generatedComponent()).injectFragment((AddressDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper that reaches the fragment component, not only the
    // activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if the fragment is re-attached to a different activity than the one its wrapper was
    // built for.
    Preconditions.checkState(
        wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  /**
   * Returns the component manager to be returned by {@link #componentManager()}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory with Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
