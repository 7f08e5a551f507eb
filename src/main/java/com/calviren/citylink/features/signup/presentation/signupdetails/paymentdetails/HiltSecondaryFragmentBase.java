/*
 * Gives the promo code dialog fragment the same Hilt wiring. The first attach wraps the host
 * context and injects the dialog through the PromoCodeDialogInjector view of its component, at
 * most once per instance. Later, getContext and layout inflation hand out the wrapped context
 * instead of the raw one. A lazily built component manager, created once under a lock, supplies
 * the component, and ViewModels come from Hilt's factory over the default.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltSecondaryFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach or getContext call creates it; never replaced afterwards.
     */
    private ContextWrapper contextWrapper;
    private boolean disableGetContext;
    /**
     * Volatile so the lock-free read in getComponentManager never sees a partly constructed
     * object.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards injection so repeated attaches inject only once.
     */
    private boolean injected = false;

    HiltSecondaryFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both attach overloads inject; the injected flag makes whichever runs second a no-op.
        injectIfNeeded();
    }

    /**
     * Creates the component context wrapper once, on the first attach.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The fix flag is read only when the first wrapper is created.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Unlocked check first, then a recheck inside the lock before creating, so only one
        // manager is ever stored.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @SuppressWarnings("DefaultViewModelFactory")
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Set first so a nested or repeated attach skips; the component must implement
            // PromoCodeDialogInjector or the cast throws ClassCastException.
            injected = true;
            ((PromoCodeDialogInjector) generatedComponent())
                    .inject(UnsafeCasts.<PromoCodeDialogFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return superLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null while no host context exists, unless the getContext fix is disabled.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // A retained dialog reattached to a new activity fails here with an IllegalStateException.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
