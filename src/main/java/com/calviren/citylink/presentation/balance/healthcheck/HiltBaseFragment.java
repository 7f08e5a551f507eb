/*
 * A dialog-fragment base that connects the fragment to Hilt. It builds one
 * FragmentComponentManager on first use, wraps the host context so lookups go through the
 * component, and on attach hands this fragment to the component for injection. Each onAttach
 * overload calls initContextWrapper and then injectIfNeeded. getContext and the layout inflater
 * return wrapped contexts, and ViewModels come from Hilt's fragment factory layered over the
 * default one. The component manager is shared state created under double-checked locking.
 */
package com.calviren.citylink.presentation.balance.healthcheck;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.healthcheck.bridge.HealthCheckDetailsListener;

public abstract class HiltBaseFragment extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Built by initContextWrapper the first time a context is needed, then kept and reused.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix flag. When that fix is disabled, getContext keeps returning
     * the wrapper even after the base context has gone null.
     */
    private boolean contextInjected;
    /**
     * volatile, so the unsynchronized first null check in getComponentManager sees a fully
     * published instance.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    /**
     * The int is the layout resource id handed to the DialogFragment base.
     */
    HiltBaseFragment(int i) {
        super(i);
        this.componentLock = new Object();
        this.injected = false;
    }

    private void initContextWrapper() {
        // Only the first call builds the wrapper. Later calls keep the existing one, so every
        // caller gets the same context object.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Both onAttach overloads call this, so the flag keeps injection to a single run. The cast
     * assumes this instance is a HealthCheckVerifyDetailsFragment.
     */
    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so an attach that re-enters during injection does
            // not inject a second time.
            this.injected = true;
            ((HealthCheckDetailsListener) generatedComponent()).onDetailsChanged((HealthCheckVerifyDetailsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while detached with the context fix enabled. Otherwise it builds the
        // wrapper if needed and returns it in place of the raw context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a component-aware wrapper, so views inflated by this
        // fragment can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // The lock is taken only while the manager is still null. The second check stops two
        // racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects an attach to a different activity, because the wrapper built for the first
        // attach would point at the wrong host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the base factory that the superclass provides.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Overridable hook that getComponentManager calls once to build the manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
