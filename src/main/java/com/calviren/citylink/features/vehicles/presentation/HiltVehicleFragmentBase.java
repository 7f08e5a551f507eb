/*
 * Base fragment that ties Hilt injection to the fragment lifecycle. On attach it wraps the host
 * context through FragmentComponentManager and has the lazily built component inject the fragment,
 * cast to VehicleConfirmationFragment, through FragmentInjector.injectFragment. The same wrapped
 * context backs getContext and the layout inflater, and view models default to Hilt's fragment
 * factory. Injection runs at most once per instance, however many attach callbacks arrive.
 */
package com.calviren.citylink.features.vehicles.presentation;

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

public abstract class HiltVehicleFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Wrapper around the host context, built on the first attach and then kept; getContext returns
     * it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; getContext consults it when the
     * host context is null.
     */
    private boolean allowsNullContext;
    /**
     * volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so the second of the two onAttach callbacks does not inject again.
     */
    private boolean injected = false;

    HiltVehicleFragmentBase() {
    }

    private void initializeContext() {
        // Only the first call builds the wrapper; later calls keep that first wrapper even if the
        // host context has changed.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            allowsNullContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the unlocked read skips the lock once set, and the second check
        // inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no host context and the flag is false; otherwise
        // the wrapper is built if needed and returned, which may be the wrapper from an earlier
        // attach.
        if (super.getContext() == null && !allowsNullContext) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so if injection throws it is not retried.
            injected = true;
            // The component must implement FragmentInjector, or this cast throws
            // ClassCastException.
            FragmentInjector vehicleConfirmationFragment_GeneratedInjector = (FragmentInjector) this.generatedComponent();
            // unsafeCast performs no checked cast; this instance is handed on as a
            // VehicleConfirmationFragment.
            vehicleConfirmationFragment_GeneratedInjector.injectFragment(UnsafeCasts.<VehicleConfirmationFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapper tied to this fragment, so views inflated through it
        // get that context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check whether initializeContext() has ever been called by validating
        // that the activity of our contextWrapper (if present) matches the current
        // parent activity.
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when a wrapper already exists but belongs to a different
        // activity, meaning this instance was reattached to a new host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeContext();
        inject();

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory, which keeps the default as its
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Creates the component manager on first use, so this works whichever caller reaches it
        // first.
        return getComponentManager().generatedComponent();
    }}
