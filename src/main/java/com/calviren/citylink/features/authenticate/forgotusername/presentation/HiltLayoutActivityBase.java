/*
 * Gives a VerifyMultipleAccountsFragment subclass of DialogFragment its Hilt dependencies, taking
 * the content layout id through its only constructor. Each onAttach overload wraps the host
 * context with this fragment once and then calls inject(). inject() casts the lazily built
 * generated component to VerifyIdentityViewModelInjector and injects this instance no more than
 * once. That wrapped context backs getContext() and the inflater returned by
 * onGetLayoutInflater(). The view model factory is Hilt's fragment factory over the default one.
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

// Hilt base dialog fragment that injects a VerifyMultipleAccountsFragment once it is attached.
public abstract class HiltLayoutActivityBase extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    // Both fields are set together on the first call only; later calls keep the first wrapper and
    // flag.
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

  /** Creates the fragment with the given content layout. */
  HiltLayoutActivityBase(int contentLayoutId) {
    // No no-argument constructor exists, so every subclass must pass a layout id here.
    super(contentLayoutId);
  }

  private volatile FragmentComponentManager cachedComponentManager;
  private final Object componentLock = new Object();

  /** Lazily creates the component manager of this fragment. */
  public final FragmentComponentManager componentManager() {
    // Checked again inside the lock so only one manager is ever created, even with concurrent
    // callers.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  // Returns null while detached, unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    // With the flag false and no host context this yields null; otherwise it falls through to
    // initializeComponentContext() and returns the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected void inject() {
    if (!injected) {
      // Set first, so neither a second attach nor a failed injection repeats it; this instance
      // must be a VerifyMultipleAccountsFragment for the cast.
      injected = true;
      ((VerifyIdentityViewModelInjector)
              generatedComponent())
          .inject(
              (VerifyMultipleAccountsFragment)
                  dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
