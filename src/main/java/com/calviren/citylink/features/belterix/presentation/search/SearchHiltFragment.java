/*
 * Base fragment that injects BelteRixSearchFragment through a Hilt component. Its constructor
 * passes a layout resource id to Fragment, which inflates that layout as the fragment's view. On
 * either onAttach overload the base class records the host first; then a context wrapper is cached
 * and a SearchInjector from the lazily built component manager injects the fragment once.
 * getContext, the layout inflater and the default ViewModel factory all go through Hilt wrappers.
 */
package com.calviren.citylink.features.belterix.presentation.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SearchHiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  // Context wrapper created by the component manager; initialized lazily in ensureComponentContext().
  private ContextWrapper componentContext;

  // When set, getContext() returns the wrapper even if the fragment has no context yet.
  private boolean disableGetContext;

  /**
   * Volatile so the double-checked creation in getComponentManager publishes a fully built
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injection, so the second onAttach path does nothing.
   */
  private boolean injected = false;

  SearchHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (this.componentContext == null) {
      // Depends on super.getContext(), so callers run it only after super.onAttach; once set, the
      // wrapper is never rebuilt.
      this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Lazily creates the component manager using double-checked locking.
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    if (this.componentManager == null) {
      synchronized (componentLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    Context superContext = super.getContext();
    // After detach the host context is null, so with the flag false this returns null; with the
    // flag true it returns the cached wrapper.
    if (superContext == null && !disableGetContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call wraps the host inflater anew; the cached componentContext is not reused.
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the context from FragmentComponentManager.createContextWrapper rather than the host's.
    return superLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superLayoutInflater,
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
    // The check after this rejects a reattach to a different activity, because componentContext
    // would still lead to the first one.
    super.onAttach(activity);

    // Passes only if no wrapper exists yet or FragmentComponentManager.findActivity of it is this activity.
    Preconditions.checkState(
        componentContext == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Fails with ClassCastException unless the component implements SearchInjector and the
      // concrete class is BelteRixSearchFragment.
      SearchInjector injector = (SearchInjector) generatedComponent();
      BelteRixSearchFragment fragment = (BelteRixSearchFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to DefaultViewModelFactories.getFragmentFactory, whose
    // result becomes this fragment's ViewModel factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
