/*
 * Hilt base for VehicleBackDatingFragment. On attach it builds a context wrapper and injects the
 * fragment once, by casting the lazily created Hilt component to VehicleDetailsFragmentInjector
 * and calling inject. After attach, getContext and inflated views use the wrapper, and view models
 * come from Hilt's fragment factory. Before the first attach there is no wrapper, and getContext
 * returns null.
 */
package com.calviren.citylink.features.vehicles.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class VehicleBackDatingFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    // Holds the saved ContextWrapper from onAttach() and returns it for getContext
    private ContextWrapper contextWrapper;

    // When false, getContext() returns null while the fragment has no context.
    private boolean allowNullContext;

    // Holds the generated component and manager.
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    // Used to make sure the component is only created once from multiple threads.
    private final Object componentLock = new Object();

    // Tracks whether the fragment has been injected.
    private boolean injected = false;

    VehicleBackDatingFragmentBase() {
        super();
    }

    // Creates the context wrapper once, from the attached context.
    private void ensureContextWrapper() {
        // The first call fixes both the wrapper and allowNullContext from the same context. Later
        // attaches reuse them, which is why onAttach(Activity) checks that the activity has not
        // changed.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            allowNullContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // Once the volatile field is set, readers skip the lock. Under the lock the second check
        // stops two threads that both saw null from each making a manager.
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
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // allowNullContext is only set in the same step as the wrapper, and it starts false. So an
        // unattached fragment returns null, while a detached fragment whose flag is true returns
        // the earlier wrapper.
        if (super.getContext() == null && !allowNullContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    protected void injectFragment() {
        // Raising the flag before injecting means the second of the two onAttach calls finds it
        // set and skips injection.
        if (!injected) {
            injected = true;
            ((VehicleDetailsFragmentInjector) generatedComponent()).inject((VehicleBackDatingFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // Calling super.onAttach first leaves super.getContext() set when the wrapper is built.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Allowed on the first attach, with no wrapper, or when the stored wrapper resolves to
        // this same activity. A different activity makes checkState throw.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here use the context from FragmentComponentManager.createContextWrapper rather than the inflater's own.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
