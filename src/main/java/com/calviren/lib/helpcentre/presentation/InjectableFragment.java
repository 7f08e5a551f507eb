/*
 * Base fragment that wires dependency injection into the fragment lifecycle. On attach it builds a
 * context wrapper tied to this fragment, then injects itself once through the component cast to
 * FragmentInjector. getContext and the layout inflater hand out wrapped contexts, so views and
 * lookups made from them see the fragment's component. The component manager is created lazily
 * under a lock, and view models come from an injection-aware factory.
 */
package com.calviren.lib.helpcentre.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created by ensureContextWrapper from the host context, then reused for later calls.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read together with the wrapper. When set, getContext still returns the wrapper even if the
     * fragment has no host context.
     */
    private boolean disableGetContext;

    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    InjectableFragment() {
    }

    private void ensureContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later calls reuse both.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // With no host context this returns null, unless the flag read earlier says the fix is
        // disabled; in that case the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    protected void inject() {
        // Both onAttach overloads call this method; the flag stops the second call from injecting
        // again.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent())
                    .inject((HomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context, so views the fragment inflates resolve
        // against its component.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater,
                        this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // If a wrapper exists from an earlier attach, its activity must be this one; attaching to
        // a different activity fails here.
        Preconditions
                .checkState(wrapper == null
                                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper)
                                == activity,
                        "onAttach called multiple times with different Context!"
                                + " Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * Wraps the default factory so that view models are created through dependency injection.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
