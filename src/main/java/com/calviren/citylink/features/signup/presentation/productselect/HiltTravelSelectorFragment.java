/*
 * Base for TravelSelectorFragment that gives it a FragmentComponentManager and injects it on
 * attach. Both onAttach overloads create a single ContextWrapper bound to the host context and
 * this fragment. Then inject passes this instance to the component, cast to
 * TravelSelectorFragmentInjector2. getContext and onGetLayoutInflater expose the wrapper rather
 * than the host context.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltTravelSelectorFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  private ContextWrapper contextWrapper;
  /**
   * Computed once, alongside the wrapper, from the host context.
   */
  private boolean allowNullContext;
  private boolean injected = false;

  HiltTravelSelectorFragment() {
      super();
  }

  HiltTravelSelectorFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Make sure that we aren't wrapping an old ContextWrapper
    ContextWrapper wrapper = contextWrapper;
    // The wrapper survives detach, so a re-attach must target the same activity: attach to A, then
    // to B, and the check fails.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach(context) can call onAttach(Activity) too, so this may be the second pass;
    // initContext and inject both return early then.
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper around its own context and this fragment, so inflated
    // views see that wrapper.
    return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context getContext() {
    // While detached, the wrapper is only handed out when allowNullContext is set
    if (super.getContext() == null && !allowNullContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      allowNullContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // Marked before injecting so repeat attaches skip it; the cast requires the runtime type
      // TravelSelectorFragment.
      injected = true;
      ((TravelSelectorFragmentInjector2) generatedComponent()).injectTravelSelectorFragment((TravelSelectorFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    // The field is checked twice, outside and inside the lock, and is volatile, so
    // createComponentManager runs at most once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
