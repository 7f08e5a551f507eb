/*
 * Hilt base for a trip-details fragment. It builds the fragment's Hilt component on demand and
 * injects the fragment once, on first attach, through SecondaryFragmentInjector. It swaps
 * getContext and the layout inflater for a context wrapper bound to the fragment's component, and
 * it routes default view-model creation through Hilt's fragment factory. The subclass in use must
 * be a TripDetailsFragment, because injection casts this to that type.
 */
package com.calviren.citylink.features.tripdetails.presentation;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SecondaryTripDetailsHiltFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Volatile so that the double-checked creation in getComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private ContextWrapper contextWrapper;

  /**
   * Read once, when the wrapper is first built, from the context the fragment had at that time.
   */
  private boolean disableGetContextFix;

  SecondaryTripDetailsHiltFragment() {
  }

  /**
   * Builds the wrapper only once; later calls keep the first wrapper and the flag value captured
   * with it.
   */
  private void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the first check skips the lock on the common path, and the second
    // stops two threads from both creating a manager.
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager();
      }
    return this.componentManager;
  }

  @Override
  public Context getContext() {
    // While detached, null is returned unless the get-context fix is disabled, in which case the
    // previously built wrapper is returned.
    if (super.getContext() == null && !this.disableGetContextFix)
      return null;
    ensureContextWrapper();
    return this.contextWrapper;
  }

  protected void injectIfNecessary() {
    if (!this.injected) {
      // The flag is set before injecting, so the second onAttach overload, or a re-entrant call,
      // does not inject again.
      this.injected = true;
      ((SecondaryFragmentInjector)generatedComponent()).injectSecondaryFragment((TripDetailsFragment)UnsafeCasts.<TripDetailsFragment>unsafeCast(this));
    }
  }

  /**
   * The wrapper must exist before injecting, so the injected members see the component-backed
   * context.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapped for this fragment, so they resolve the fragment's
    // component, not only the activity's.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on first attach, when no wrapper exists, or when reattaching to the same activity;
    // attaching to a different activity fails the state check and throws.
    boolean hasAttachedContextWrapper = (this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity);
    Preconditions.checkState(hasAttachedContextWrapper, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models requested from this fragment can be built by Hilt,
    // with the default factory as fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
