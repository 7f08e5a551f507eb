/*
 * Base fragment that connects its subclass to a dependency-injection component. On the first
 * attach it wraps the host context, then inject asks the lazily built FragmentComponentManager for
 * the component and fills a MoreFragment's members through MoreViewInjectable. That same wrapper
 * backs getContext and the layout inflater, so lookups resolve against the fragment's component.
 * Both onAttach overloads run initContext then inject, and flags make a repeat run do nothing.
 */
package com.calviren.citylink.features.more.presentation;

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

import app.more.MoreViewInjectable;

public abstract class HiltMoreFragment extends Fragment implements GeneratedComponentManager {
    private ContextWrapper baseContext;
    private boolean contextRetained;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltMoreFragment() {
    }

    /**
     * Double-checked locking on the volatile field builds the manager at most once under
     * concurrent calls, and later calls skip the lock.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach while contextRetained is false, there is no context to
        // wrap, so null is returned.
        if (super.getContext() == null && !this.contextRetained) {
            return null;
        } else {
            this.initContext();
            return this.baseContext;
        }
    }

    private void initContext() {
        // Only the first context seen is wrapped and later calls reuse that wrapper, which is why
        // onAttach(Activity) checks that the activity is unchanged.
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When FragmentGetContextFix is disabled for this context, contextRetained is true and
            // getContext keeps returning the wrapper after the superclass context becomes null.
            this.contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    protected void inject() {
        // When both onAttach overloads run for one attach, this flag limits injection to a single
        // pass.
        if (!this.injected) {
            this.injected = true;
            ((MoreViewInjectable)this.generatedComponent())
                    .injectMembers(UnsafeCasts.<MoreFragment>unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a component-aware wrapper lets views inflated for this
        // fragment reach its component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = this.baseContext;
        // Fails when a later attach targets a different activity, since the cached wrapper still
        // points at the first one.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so the component can supply this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
