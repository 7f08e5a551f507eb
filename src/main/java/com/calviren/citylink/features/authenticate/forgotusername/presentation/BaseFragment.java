/*
 * Makes the multiple-accounts dialog fragment injectable. It wraps the fragment's context so that
 * lookups resolve against its own component, injects the fields on attach, and supplies a
 * view-model factory that can build injected view models. The component manager is created lazily
 * under a lock; inject, generatedComponent and the view-model factory all go through it. A helper
 * sets the title and icon of the layout's toolbar.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.calviren.citylink.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base of the multiple-accounts screen: a dialog fragment showing the given layout, injected
 * once it is attached, whose view models come from the Hilt view-model factory.
 */
public abstract class BaseFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  /**
   * Volatile so that the double-checked locking in componentManager hands other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; DialogFragment inflates the
   * given layout as the view.
   */
  BaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /** Only the first call builds the wrapper and reads the fix flag. */
  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built from the host context on the first call and kept afterwards, so a later host is not
      // picked up; the Activity overload of onAttach checks for that case.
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

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if the fragment is attached again to an activity other than the
    // one its wrapper was built from.
    dagger.hilt.internal.Preconditions.checkState(
            componentContext == null
                    || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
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
      // The flag is set before the injector runs, so the two onAttach overloads or a re-attach
      // inject only once.
      injected = true;
      ((VerifyMultipleAccountsFragmentInjector) generatedComponent())
          .inject((VerifyMultipleAccountsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see the fragment's wrapped context rather than the
    // activity's plain one.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * Sets the title and navigation icon of the layout's toolbar (id toolbar); a 0 keeps what the
   * layout declares. Call it once the view exists.
   */
  protected final void setupToolbar(int titleRes, int navigationIconRes) {
    View view = getView();
    // With no view yet, or no view with the toolbar id, the method does nothing.
    Toolbar toolbar = view != null ? view.findViewById(R.id.toolbar) : null;
    if (toolbar == null) {
      return;
    }
    if (titleRes != 0) {
      toolbar.setTitle(titleRes);
    }
    if (navigationIconRes != 0) {
      toolbar.setNavigationIcon(navigationIconRes);
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unsynchronised read covers the common case, and the second check
    // inside the lock stops two threads from each creating a manager.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default factory: view models declared for Hilt are built
    // with injection, and the rest fall back to the default.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Called only from componentManager, so at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
