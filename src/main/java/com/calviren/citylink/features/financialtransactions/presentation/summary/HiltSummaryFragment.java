/*
 * Provides the Hilt injection base for SummaryFragment. On attach it wraps the host context in a
 * Hilt context wrapper and then, once per instance, asks the generated fragment component to
 * attach the view model to the fragment. getContext and onGetLayoutInflater hand out the wrapped
 * context, and the default ViewModel factory is routed through Hilt's fragment factory. The
 * component manager is created lazily under a lock. ensureContextWrapper must run before inject,
 * because the component is reached through the fragment.
 */
package com.calviren.citylink.features.financialtransactions.presentation.summary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.SummaryViewBinder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltSummaryFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * This field is volatile and paired with componentLock, so double-checked creation publishes a
     * fully built manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * This flag is set from FragmentGetContextFix when the wrapper is first built. getContext
     * reads it to decide whether a detached fragment still returns its cached wrapper.
     */
    private boolean injected;
    private ContextWrapper contextWrapper;
    /**
     * This guard lets the binder call run at most once, even though both onAttach overloads call
     * inject.
     */
    private boolean injectionDone = false;

    HiltSummaryFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Once a wrapper exists, the new activity must be the one the wrapper resolves to.
        // Otherwise checkState throws with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        Context base = super.getContext();
        // After detach the base context is null, and null is returned unless the fix flag was set.
        // In that case the old wrapper is still handed out.
        if (base == null && !injected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    private void ensureContextWrapper() {
        // The wrapper is built only on the first call. Later calls reuse it, even if
        // super.getContext() has since changed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock stops two threads that both passed the
                // outer check from creating separate managers.
                if (componentManager == null)
                    componentManager = createComponentManager();
            }
        }

        return componentManager;
    }

    /**
     * This method is an overridable hook. getComponentManager calls it at most once per fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injectionDone) {
            // The flag is set before the binder call, so if attachViewModel throws, a later attach
            // will not retry it.
            injectionDone = true;
            ((SummaryViewBinder) generatedComponent()).attachViewModel((SummaryFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
