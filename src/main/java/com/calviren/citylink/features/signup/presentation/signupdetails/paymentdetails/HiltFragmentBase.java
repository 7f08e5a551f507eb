/*
 * Base for the payment details fragment that ties Hilt injection to its lifecycle. On attach it
 * wraps the host context once and injects the concrete fragment once through the component. After
 * that, getContext and layout inflation hand out that wrapped context. A component manager, built
 * lazily under a lock, backs both injection and component lookups, and ViewModels come from Hilt's
 * fragment factory layered over the default one.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails;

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

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapped host context, created on first attach or getContext call and reused for the
     * fragment's lifetime.
     */
    private ContextWrapper contextWrapper;
    private boolean disableGetContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards one-time creation of componentManager, which is volatile so the unlocked null check
     * never sees a half-built manager.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injection call so a second attach does not inject again.
     */
    private boolean injected = false;

    HiltFragmentBase() {
    }

    HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Creates the component context wrapper once, on the first attach.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once a manager exists, and the inner
     * check stops two threads from both creating one.
     */
    public final FragmentComponentManager getComponentManager() {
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // Fails when the fragment is attached again to a different activity than the one its
        // wrapper was made for; a first attach, with no wrapper yet, always passes.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless the fix flag read at first wrapper creation says the
        // fix is disabled.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated by this fragment get a context wrapped by the
        // component manager.
        return superLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    @SuppressWarnings("DefaultViewModelFactory")
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Flagged before injecting; the component must implement PaymentDetailsInjector or the
            // cast throws ClassCastException.
            injected = true;
            ((PaymentDetailsInjector) generatedComponent()).inject(UnsafeCasts.<PaymentDetailsFragment>unsafeCast(this));
        }
    }
}
