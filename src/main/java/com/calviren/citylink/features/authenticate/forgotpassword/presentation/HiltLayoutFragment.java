/*
 * Gives a fragment built from a content layout id its Hilt setup. The context is wrapped once, the
 * FragmentComponentManager is built lazily under a lock, and SetPasswordFragment's fields are
 * injected on the first attach. In both onAttach overloads ensureContextWrapper runs before
 * injectIfNeeded, so getContext already returns the wrapper while injection runs.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltLayoutFragment extends Fragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean hasContextFlag;

    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private boolean injectionDone = false;

    HiltLayoutFragment(int contentLayoutId) {
        // Fragment inflates this layout in its default onCreateView.
        super(contentLayoutId);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read together with the wrapper, once, and reused by every later getContext call.
            hasContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // The read outside the lock skips locking once the volatile field is set. The second read
        // inside the lock stops two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Once detached, returns null unless the get-context flag keeps the wrapper available.
        if (super.getContext() == null && !hasContextFlag) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    protected void injectIfNeeded() {
        if (!injectionDone) {
            // Set before the call, so a later onAttach skips injection even if this injection
            // throws.
            injectionDone = true;
            SetPasswordFragmentInjector fragmentInjector = (SetPasswordFragmentInjector) generatedComponent();
            final SetPasswordFragment thisHiltFragment = UnsafeCasts.unsafeCast(this);
            fragmentInjector.injectSetPasswordFragment(thisHiltFragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the fragment is reattached to an activity other than the
        // one its wrapper was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models that need injected dependencies can
        // be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
