/*
 * Gives an EnterUsernameFragment subclass its Hilt dependencies and a component-aware context.
 * Either onAttach overload builds the context wrapper once and then calls inject(). inject()
 * reaches the generated component through componentManager() and runs at most once per instance.
 * getContext() and onGetLayoutInflater() hand out contexts wrapped with this fragment, so lookups
 * made through them see its component. The view model factory is routed through Hilt's fragment
 * factory.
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

// Hilt base fragment that injects an EnterUsernameFragment once it is attached.
public abstract class HiltBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Created once from the attach context and never rebuilt, so a later attach to a different
   * activity is caught by the check in onAttach(Activity).
   */
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;

  HiltBaseFragment() {}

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

  /**
   * Volatile so the unlocked first check in componentManager() sees a manager fully published by
   * another thread.
   */
  private volatile FragmentComponentManager cachedComponentManager;
  private final Object componentLock = new Object();

  /** Lazily creates the component manager of this fragment. */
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
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a repeat attach does nothing and a failed injection is not
      // retried; the cast below needs this instance to be an EnterUsernameFragment.
      injected = true;
      ((EnterUsernameFragmentInjector)
              generatedComponent())
          .inject(
              (EnterUsernameFragment)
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
    // Views inflated through this inflater get a context wrapped with this fragment.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
