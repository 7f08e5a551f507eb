/*
 * A base fragment that wires Hilt injection into the fragment lifecycle. The component manager is
 * built lazily under a lock. On either onAttach overload, the fragment wraps its host context
 * through FragmentComponentManager and then injects its members once, through the
 * InjectedFragmentInjector obtained from generatedComponent. getContext and onGetLayoutInflater
 * hand out the wrapped context so that lookups and inflated views see the fragment's component.
 * The default ViewModel factory is routed through Hilt.
 */
package com.calviren.citylink.features.authenticate.common.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.deeplink.InjectedFragmentInjector;

public abstract class HiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Marked volatile so that the double-checked locking in getComponentManager publishes a fully
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Read from Hilt's flag once, when the wrapper is first created. It decides whether getContext
   * still returns the wrapper when the fragment has no base context.
   */
  private boolean hasFallbackContext;

  private boolean injected = false;

  HiltFragment() {
    super();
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

  private void initializeContext() {
    // The wrapper is built only on the first call, so later calls keep the wrapper of the first
    // attached context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFallbackContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectOnce() {
    if (!injected) {
      // Set before injecting, so the other onAttach overload, which also calls injectOnce, does
      // nothing.
      injected = true;
      InjectedFragmentInjector injector = (InjectedFragmentInjector) generatedComponent();
      // dagger.hilt.internal.UnsafeCasts.unsafeCast(this) must yield an InjectedFragment or this cast throws ClassCastException.
      BaseViewModel uncheckedFragment = (BaseViewModel) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.inject(uncheckedFragment);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectOnce();
  }

  @Override
  public Context getContext() {
    // With no base context, this returns null unless the fallback flag is set. Otherwise it
    // returns the wrapper, creating it first if needed.
    if (super.getContext() == null && !hasFallbackContext) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when a wrapper already exists for a different activity, since the wrapper built on
    // first attach would still point at the old host.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so views inflated by this fragment can resolve
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
