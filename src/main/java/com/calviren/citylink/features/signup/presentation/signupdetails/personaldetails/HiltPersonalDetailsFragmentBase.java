/*
 * Sets up dependency injection for the personal details fragment. On attach it wraps the host
 * context in a component context and injects the fragment once, through the component that
 * FragmentComponentManager supplies. getContext and onGetLayoutInflater hand out wrapped contexts
 * so that lookups and inflated views see that component. The view-model factory is routed through
 * Hilt's default fragment factory. The component manager is created lazily under a lock, and
 * componentContext and injected only ever move from unset to set.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.personaldetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPersonalDetailsFragmentBase extends Fragment implements GeneratedComponentManager {

  /**
   * Set on the first attach and never cleared here; getContext hands it out in place of the raw
   * host context.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, when the wrapper is made; when true, getContext keeps returning the wrapper even
   * after the base context has gone null.
   */
  private boolean disableGetContext;

  /**
   * Volatile so that the unlocked null check in getComponentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call injectFragment, so this flag keeps injection to a single run per
   * instance.
   */
  private boolean injected = false;

  HiltPersonalDetailsFragmentBase() {
  }

  /**
   * @param contentLayoutId Content layout id to be passed to Fragment.
   */
  HiltPersonalDetailsFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes on the first attach. On a later attach, FragmentComponentManager.d of the kept wrapper must be this same
    // activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs after the retained-instance check, so a second attach with the same activity reuses the
    // kept wrapper instead of building a new one.
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext so this does not recurse into the overridden getContext.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach the base context is null; with the flag false this returns null, and
    // with it true it falls through and returns the kept wrapper.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper bound to this fragment lets inflated views reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManager() {
    // The first check skips the lock once the manager exists, and the second check stops two
    // threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectFragment() {
    if (!injected) {
      // The flag is set before inject, so a call that reaches here again during injection does
      // nothing.
      injected = true;
      ((PersonalDetailsFragmentInjector) generatedComponent()).inject(((PersonalDetailsFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
