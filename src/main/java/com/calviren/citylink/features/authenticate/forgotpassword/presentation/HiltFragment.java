/*
 * Hooks a fragment into Hilt. The fragment's context is wrapped once in a component-aware
 * ContextWrapper, the FragmentComponentManager is built on first demand, and
 * ResetLinkSentFragment's fields are injected on the first attach. Both onAttach overloads call
 * ensureContextWrapper before injectIfNeeded, so the wrapper already exists during injection. The
 * layout inflater is cloned into a wrapped context, and the default view model factory is replaced
 * by Hilt's.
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

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix. When true, getContext keeps returning the wrapper even
     * after super.getContext() is null.
     */
    private boolean hasContextFlag;

    /**
     * Volatile so that the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Stops a second injection, since both onAttach overloads call injectIfNeeded.
     */
    private boolean injectionDone = false;

    HiltFragment() {}

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built only once, so a later attach reuses this wrapper. That is why
            // onAttach(Activity) checks that the wrapper still points at the same activity.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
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
        // After detach super.getContext() is null, and unless the flag is set this returns null
        // instead of the old wrapper.
        if (super.getContext() == null && !hasContextFlag) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    protected void injectIfNeeded() {
        if (!injectionDone) {
            injectionDone = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            final ResetLinkSentFragment thisHiltFragment = UnsafeCasts.unsafeCast(this);
            fragmentInjector.inject(thisHiltFragment);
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
        // Views inflated with this inflater get a context that resolves this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a fragment that already has a wrapper is attached to a
        // different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectIfNeeded();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * @return the generated component.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
