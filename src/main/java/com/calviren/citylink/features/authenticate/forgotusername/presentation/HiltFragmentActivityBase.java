/*
 * Provides Hilt injection for a RecoverUsernameDialogFragment subclass of DialogFragment.
 * Attaching, through either onAttach overload, creates a context wrapper tied to this dialog once
 * and then calls inject(). inject() casts the generated component to
 * RecoverUsernameDialogFragmentInjector and injects this instance a single time. The component
 * comes from componentManager(), created lazily under a lock. getContext(), onGetLayoutInflater()
 * and the default view model factory all go through Hilt, so dialog views and view models see this
 * component.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

// Hilt base dialog fragment that injects a RecoverUsernameDialogFragment once it is attached.
public abstract class HiltFragmentActivityBase extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Null until the first attach; after that it is never replaced.
   */
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  /**
   * Volatile, so a manager published inside the lock is seen by threads taking the unlocked path.
   */
  private volatile FragmentComponentManager cachedComponentManager;
  private final Object componentLock = new Object();

  /**
   * Package-private, so only classes in this package can extend it.
   */
  HiltFragmentActivityBase() {}

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  // Returns null while detached, unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected void inject() {
    if (!injected) {
      // The flag is raised first: any later attach skips injection, and an exception from the
      // injection is not retried. The cast requires this instance to be a
      // RecoverUsernameDialogFragment.
      injected = true;
      ((RecoverUsernameDialogFragmentInjector) generatedComponent())
          .inject(
              (RecoverUsernameDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
  private boolean injected = false;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /** Lazily creates the component manager of this dialog. */
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The context wrapper must belong to the activity being attached.
    dagger.hilt.internal.Preconditions.checkState(
            componentContext == null
                    || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    // Runs after the check, so the first attach creates the wrapper and later ones keep it.
    initializeComponentContext();
    inject();
  }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
