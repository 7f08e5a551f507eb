/*
 * Supplies Hilt injection for an EnterVerificationCodeFragment subclass. On attach, through either
 * overload, it wraps the host context once with this fragment and then calls inject(). inject()
 * casts the lazily created generated component to EnterVerificationCodeFragmentInjector and calls
 * injectFragment on this instance at most once. The wrapped context is what getContext() returns
 * and what onGetLayoutInflater() clones its inflater into. View models come from Hilt's fragment
 * factory layered over the default one.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

// Hilt base fragment that injects an EnterVerificationCodeFragment once it is attached.
public abstract class HiltForgotPasswordFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;

  HiltForgotPasswordFragment() {}

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only alongside the first wrapper, so its value stays fixed for the fragment's
      // lifetime.
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private volatile FragmentComponentManager cachedComponentManager;
  private final Object componentLock = new Object();

  /** Lazily creates the component manager of this fragment. */
  public final FragmentComponentManager componentManager() {
    // Fast path without locking; the second check inside the lock keeps two threads from each
    // creating a manager.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Returns null while detached, unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    // Example: before the first attach the flag is still false, so with no host context this
    // returns null; once the wrapper exists and super has a context, the same wrapper is returned
    // every time.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected void inject() {
    if (!injected) {
      // Set ahead of the call, so an onAttach call after the first does not inject twice.
      injected = true;
      ((EnterVerificationCodeFragmentInjector)
              generatedComponent())
          .injectFragment(
              (EnterVerificationCodeFragment)
                  dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
      // The context wrapper must belong to the activity being attached.
      dagger.hilt.internal.Preconditions.checkState(
              componentContext == null
                      || FragmentComponentManager.findActivity(componentContext) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater lets views inflated here resolve this fragment's component from their
    // context.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
