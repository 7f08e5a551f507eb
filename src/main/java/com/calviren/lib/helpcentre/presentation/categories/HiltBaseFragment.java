/*
 * Base fragment that wires the articles fragment into Hilt dependency injection. On attach it
 * wraps the host context in a component-aware wrapper and injects the fragment exactly once. It
 * also routes getContext, layout inflation and the default ViewModel factory through Hilt's
 * fragment component. The component manager is created lazily and is shared across threads.
 */
package com.calviren.lib.helpcentre.presentation.categories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.helpcentre.di.ArticlesInjector;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  /**
   * When the flag is set, getContext still returns the wrapper after the fragment has lost its
   * base context.
   */
  private boolean disableGetContextFix;

  /**
   * volatile together with the lock gives double-checked creation, so concurrent callers build
   * only one manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  HiltBaseFragment() {}

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper is built once, on first attach or the first getContext after attach, and is
      // reused from then on.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // With the flag clear, a detached fragment reports no context instead of a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injection, so the second onAttach overload that also runs cannot
      // inject again.
      injected = true;
      ((ArticlesInjector) generatedComponent()).injectArticles((ArticlesFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A retained fragment re-attached to a different activity would keep a wrapper for the old
    // one, so that case fails fast.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the Hilt wrapper, so views inflated by this fragment can resolve
    // injected dependencies.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
