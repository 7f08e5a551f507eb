/*
 * Gives a fragment dependency injection through a lazily built, lock-guarded component manager.
 * Attaching wraps the host context once, then injects the fragment exactly once as a
 * HistoryFragment. getContext and layout inflation both hand out context wrappers tied to this
 * fragment's component. View models come from a factory wrapped around the default one.
 */
package com.calviren.citylink.features.financialtransactions.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager {

  private ContextWrapper componentContext;
  private boolean contextInjected;
  private final Object componentManagerLock = new Object();
  private volatile FragmentComponentManager componentManager;
  private boolean injectionDone = false;

  InjectableFragment(final int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper is created only once, so every later getContext call returns the same object.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // Volatile double-checked locking on a private lock object, so concurrent first callers share
    // a single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the flag read at wrapper creation says to keep returning
    // the wrapper.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected void inject() {
    // Both onAttach overloads call inject; the flag makes the second call do nothing. The flag is
    // set before injecting, so a failing inject is not retried.
    if (!injectionDone) {
      injectionDone = true;
      ((HistoryFragmentInjector) generatedComponent()).inject((HistoryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a fragment-bound wrapper gives inflated views a context that
    // reaches this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper context = this.componentContext;
    // Throws IllegalStateException if a wrapper already exists for a different activity, for
    // example when the fragment is re-attached to a new activity.
    Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models can be built through the component.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
