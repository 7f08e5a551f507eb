/*
 * Base for a Hilt-injected DialogFragment that supplies a component-aware context, layout inflater
 * and ViewModel factory, and injects the fragment once on attach. The first onAttach caches a
 * context wrapper and injects through the component that getComponentManager creates lazily.
 * getContext and onGetLayoutInflater then hand out wrapped contexts. onAttach(Activity) rejects
 * reattachment to a different activity, because the cached wrapper is never replaced.
 */
package com.calviren.citylink.presentation.forgotlogindetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltFragment extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager<Object>
{
    /**
     * Wrapper around the base context, built once by initializeComponentContext and reused for
     * every later getContext call.
     */
    private ContextWrapper componentContext;

    /**
     * Read from the base context when the wrapper is built; when true, getContext skips its early
     * null return.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile so the unsynchronized first null check in getComponentManager sees a fully
     * published instance.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Guards inject so that both onAttach overloads running in one attach cause only a single
     * injection.
     */
    private boolean injectedOnce = false;

    // Default constructor for use with the Fragment instantiation.
    BaseHiltFragment() {}

    /**
     * Cache the base Fragment {@code Context}.
     */
    private void initializeComponentContext() {
        // The wrapper is created on the first attach only; later calls keep the existing one even
        // if the base context has changed.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/
                            this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Inject the Fragment when the Fragment is attached to the parent Activity.
     */
    protected void inject() {
        // The component's injector takes a UsernameSentFragment, so the concrete subclass must be
        // that type for the cast to hold.
        if (!injectedOnce) {
            injectedOnce = true;
            ((FragmentInjector) generatedComponent())
                    .injectFragment(UnsafeCasts.<UsernameSentFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With the flag off, a detached fragment reports no context instead of returning the
        // cached wrapper from an earlier attachment.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a fragment-aware wrapper, so views inflated by this fragment
        // receive its component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }

    /**
     * Get the FragmentComponentManager of this Fragment. Uses a lock to ensure
     * that only one instance of it is created.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from both creating one.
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
     * Creates a new component manager {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment must not be attached again to a different activity.
        ContextWrapper wrapper = componentContext;
        // A null wrapper means this is the first attach, so any activity is accepted; otherwise
        // the activity behind the cached wrapper must be the same object.
        boolean sameActivity =
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(sameActivity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels requested by this fragment can be built through
        // the injection graph.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

}
