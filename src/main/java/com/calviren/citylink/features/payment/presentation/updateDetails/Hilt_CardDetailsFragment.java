/*
 * Hilt base for the card form fragment: attaching wraps the host context and injects this object,
 * cast to CreditCardFormFragment, at most once through a lazily built component manager. The
 * wrapped context is returned from getContext and used for the layout inflater so injected views
 * see this fragment's component, and view models are created through the Hilt-wrapped default
 * factory.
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

public abstract class Hilt_CardDetailsFragment extends Fragment implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    private boolean disableGetContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_CardDetailsFragment() {
    }

    /**
     * Runs its body only while no wrapper exists; the flag captured here controls getContext's
     * behaviour once the host context is null.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Volatile field plus lock: the manager is created once even if several threads ask first at
     * the same time.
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

    @Override
    public Context getContext() {
        // With the flag still false, a detached fragment gets null as the base class would give;
        // with it true, the wrapper made earlier keeps being returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Marked before injection so repeated attach callbacks, or an injection that throws,
            // do not inject again.
            injected = true;
            ((CardDetailsFragmentInjector) generatedComponent()).injectCardDetailsFragment((CreditCardFormFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // The base method may call onAttach(Activity), which also injects, so the injected flag
        // keeps this to one injection.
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
        // A second attach to another activity fails this check; the first attach has no wrapper
        // yet and passes.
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
