/*
 * Gives the rating dialog fragment Hilt field injection and a context that reaches the fragment
 * component. On attach it builds one component context wrapper, caches it, and then injects.
 * getContext returns that cached wrapper, and layout inflation clones the inflater onto a fresh
 * wrapper. Both onAttach overloads share this path, and the Activity overload rejects a second
 * attach to a different activity.
 */
package app.rating.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.calviren.citylink.presentation.framework.fragment.ScreenDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltFragment
        extends ScreenDialogFragment {
    /**
     * Built lazily on the first attach and kept for the fragment's lifetime; it is never rebuilt
     * for a later host.
     */
    private ContextWrapper componentContext;
    /**
     * Holds the get-context-fix flag result; when true, getContext keeps returning the cached
     * wrapper after the base context has gone null.
     */
    private boolean isHiltContext;
    private boolean injectionStarted;

    BaseHiltFragment() {
        injectionStarted = false;
    }

    private void initializeContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        // Both onAttach overloads call this, so the flag keeps the component from injecting the
        // same instance twice.
        if (!injectionStarted) {
            injectionStarted = true;
            ((FragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectFragment((RatingDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so this returns null instead of
        // wrapping a null base context.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        boolean sameActivity = true;
        // The cached wrapper is never rebuilt, so an attach to another activity would keep the old
        // one; checkState then throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }
}
