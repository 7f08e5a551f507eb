/*
 * Wires Hilt injection into the V2 vehicle and tag details fragment. A FragmentComponentManager,
 * created lazily, supplies the component. The component is cast to
 * VehicleAndTagDetailsFragmentV2Injector to fill the fragment's fields on the first onAttach. The
 * fragment's context and layout inflater are wrapped so that code reaching them can find its
 * component, and the default view model factory goes through Hilt. The wrapper and the injected
 * flag are set once per instance, and the Activity overload of onAttach rejects a later attach to
 * a different activity.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.vehicleandtagdetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltVehicleAndTagDetailsFragmentV2Base extends Fragment implements GeneratedComponentManager {
  // Hilt-wrapped context, created once the fragment has a host context
  private ContextWrapper componentContext;
  /**
   * Taken from the host context when the wrapper is built; when true, getContext keeps returning
   * the wrapper after detach.
   */
  private boolean disableGetContextFallback;

  /**
   * Volatile so the unlocked null check in getComponentManager sees only a completely built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  HiltVehicleAndTagDetailsFragmentV2Base() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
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

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // The flag is false until the first attach, so this returns null instead of wrapping a missing
    // context.
    if (super.getContext() == null && !disableGetContextFallback) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone reach the fragment's component through their wrapped
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  HiltVehicleAndTagDetailsFragmentV2Base(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
      super.onAttach(context);
      initContext();
      injectIfNeeded();
    }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails with the message below if an earlier attach wrapped a context from a different
    // activity.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContext();
    injectIfNeeded();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Set first, so a later onAttach through either overload does not run injection again.
      injected = true;
      ((VehicleAndTagDetailsFragmentV2Injector) generatedComponent())
          .injectFragment((VehicleAndTagDetailsFragmentV2) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
