/*
 * Wires EditAddressFragment into Hilt. On attach, the fragment builds a context wrapper tied to
 * itself and then injects once through the fragment component, cast to
 * EditAddressFragmentInjector. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * code that uses them reaches this fragment's component. The component manager is built lazily and
 * only once, and the view-model factory wraps the superclass factory.
 */
package com.calviren.citylink.presentation.account.address;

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

public abstract class EditAddressBaseFragment extends Fragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * Holds the FragmentGetContextFix-disabled flag. It stays false until the wrapper is first
     * built, so getContext returns null before the first attach.
     */
    private boolean isWrappedContext;

    EditAddressBaseFragment() {}

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: after detach, super.getContext() is null. With the fix enabled this returns
        // null; with the fix disabled, the wrapper kept from the attach is returned.
        if (super.getContext() == null && !this.isWrappedContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((EditAddressFragmentInjector) generatedComponent()).inject((EditAddressFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // If super.onAttach(context) also runs onAttach(Activity), that call has already injected,
        // and these two calls do nothing.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is made on every call, so views inflated here get a context linked to
        // this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity. The wrapper is
        // never cleared, so reattaching to a new activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
