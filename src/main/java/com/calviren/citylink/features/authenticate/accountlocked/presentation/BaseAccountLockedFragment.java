/*
 * Base dialog fragment that connects the fragment to Hilt dependency injection. It wraps the
 * fragment's context so lookups go through a component and injects the concrete fragment on
 * attach, at most once because a flag guards it. It also supplies a view-model factory built by
 * Hilt. The component manager is created lazily with double-checked locking, and the context
 * wrapper is built once and then kept.
 */
package com.calviren.citylink.features.authenticate.accountlocked.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.accountlocked.AccountLockedInjector;

public abstract class BaseAccountLockedFragment extends DialogFragment implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked creation in getComponentManager hands out a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone.
     */
    private boolean contextInjected;
    private final Object componentLock = new Object();
    /**
     * Ensures injection happens once even if attach runs more than once or both onAttach overloads
     * fire.
     */
    private boolean injected = false;

    BaseAccountLockedFragment() {
    }

    private void initializeContext() {
        // Built only once, so later calls keep the first wrapper even if the base context changes.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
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
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.initializeContext();
            return this.componentContext;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Layout inflation uses a wrapped context so inflated views can reach the component too.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    protected void inject() {
        // The flag is set before injecting, so an injection that throws is not retried.
        if (!this.injected) {
            this.injected = true;
            ((AccountLockedInjector) this.generatedComponent()).inject((AccountLockedFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Rejects attaching to a different activity, because the kept wrapper would still point at
        // the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created here can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
