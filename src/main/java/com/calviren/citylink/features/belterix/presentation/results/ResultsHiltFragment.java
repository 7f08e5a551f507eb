/*
 * Base fragment that wires BelteRixResultsFragment into a Hilt component. On attach, the Fragment
 * base class records the host first; then a context wrapper is built from that host context and
 * cached, and injection runs once through a ResultsInjector taken from the lazily created
 * component manager. getContext and the layout inflater return component-aware wrapped contexts
 * rather than the raw host, and the default ViewModel factory goes through Hilt.
 */
package com.calviren.citylink.features.belterix.presentation.results;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.calviren.citylink.features.belterix.presentation.results.ResultsInjector;

public abstract class ResultsHiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  // Context wrapper created by the component manager; initialized lazily in ensureComponentContext().
  private ContextWrapper componentContext;

  // When set, getContext() returns the wrapper even if the fragment has no context yet.
  private boolean disableGetContext;

  /**
   * Volatile so the unsynchronized first check in getComponentManager never sees a partly built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector runs, so repeated onAttach calls inject only once per instance.
   */
  private boolean injected = false;

  ResultsHiltFragment() {
  }

  private void ensureComponentContext() {
    if (this.componentContext == null) {
      // Reads super.getContext(), so this must run after super.onAttach; the first wrapper and
      // flag are kept for the fragment's lifetime.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Lazily creates the component manager using double-checked locking.
  public final FragmentComponentManager getComponentManager() {
    if (this.componentManager == null) {
      synchronized (componentLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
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
    Context superContext = super.getContext();
    // After detach, with the flag unset, this returns null as a plain Fragment would; otherwise it
    // returns the cached wrapper, building it here if needed.
    if (superContext == null && !disableGetContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Unlike componentContext, a new wrapper is built around the host inflater on every call.
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views use the context returned by FragmentComponentManager.c, not the host's.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater,
        this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    // The check below rejects a second attach to a different activity, because the cached wrapper
    // would still lead back to the first one.
    super.onAttach(activity);

    // The check passes only when no wrapper exists yet or FragmentComponentManager.d maps it back to this activity.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException unless the component implements ResultsInjector and the concrete
      // fragment is a BelteRixResultsFragment.
      ResultsInjector injector = (ResultsInjector) generatedComponent();
      BelteRixResultsFragment fragment = (BelteRixResultsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to DefaultViewModelFactories.getFragmentFactory, whose result
    // becomes this fragment's ViewModel factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
