/*
 * Hilt base for the fragment: on attach it wraps the host context and injects the concrete
 * fragment at most once through a lazily created component manager. getContext and the layout
 * inflater hand out wrapped contexts, so code using them resolves against this fragment's
 * component, and the default view model factory is wrapped so view models come from Hilt.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails;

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

public abstract class Hilt_BankAccountFormFragment extends Fragment implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    private boolean disableGetContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_BankAccountFormFragment() {
    }

    /**
     * Builds the wrapper only once; the flag read here decides whether getContext keeps returning
     * the wrapper after the host context is gone.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking on the volatile field creates at most one manager per fragment.
     */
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

    /**
     * Before the flag is read it is false, so a detached fragment returns null like the base
     * class; if it was read as true, the stored wrapper is returned even after detachment.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Set first, so the two onAttach overrides, which both call here, inject only once.
            injected = true;
            ((BankAccountFormFragmentInjector) generatedComponent()).injectBankAccountFormFragment((BankAccountFormFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // The base call may itself run onAttach(Activity) below, so injection is requested twice
        // in one attach and the flag absorbs the repeat.
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails if a wrapper already exists for a different activity; on first attach the wrapper
        // is null and the check passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
