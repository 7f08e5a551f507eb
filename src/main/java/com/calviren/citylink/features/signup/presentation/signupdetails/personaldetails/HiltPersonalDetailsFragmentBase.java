package com.calviren.citylink.features.signup.presentation.signupdetails.personaldetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.r0_2;

import bs.a_2;

import dagger.hilt.android.internal.managers.f_2;

import hs.GeneratedComponentManager;
import hs.d_2;
import hs.e_2;

/**
 * Hilt base for PersonalDetailsFragment. It wraps the attach context once and injects members at
 * most once per instance.
 */
public abstract class HiltPersonalDetailsFragmentBase extends Fragment implements GeneratedComponentManager {

  private ContextWrapper componentContext;

  private boolean disableGetContext;

  /**
   * Volatile so the double-checked creation in getComponentManager hands other threads a fully
   * built manager.
   */
  private volatile dagger.hilt.android.internal.managers.f_2 componentManager;

  private final Object componentManagerLock = new Object();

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
    // Passes on the first attach. On a later attach, f_2.d of the kept wrapper must be this same
    // activity.
    d_2.c(wrapper == null || f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      // Runs only while componentContext is null, so the first attach fixes both the wrapper and
      // disableGetContext.
      componentContext = f_2.b(super.getContext(), this);
      disableGetContext = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach this returns null unless disableGetContext was set.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().q();
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  public final f_2 getComponentManager() {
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
      // Set before inject runs. This keeps both onAttach overloads to a single injection, and a
      // throwing inject is not retried on a later attach.
      injected = true;
      ((PersonalDetailsFragmentInjector) generatedComponent()).inject(((PersonalDetailsFragment) e_2.a(this)));
    }
  }

  @Override
  public r0_2.b_2 getDefaultViewModelProviderFactory() {
    return es.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
