/*
 * Hilt base for StatementsFragment that lazily builds the fragment's component, wraps the host
 * context so getContext() and inflated views resolve through it, and injects the fragment on
 * attach. Both onAttach overloads create the context wrapper before injectFragment asks
 * generatedComponent() for the StatementsInjector, and the injected flag keeps the second overload
 * from injecting again.
 */
package com.calviren.citylink.features.financialtransactions.presentation.statements;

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

import statements.ui.StatementsInjector;

public abstract class HiltStatementsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked lock in getComponentManager never hands a half-built manager
     * to another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Despite its name, holds the FragmentGetContextFix flag read when the wrapper is made;
     * getContext uses it to decide whether to return the wrapper after detach.
     */
    private boolean componentInjected;
    private ContextWrapper componentContext;
    private boolean injected = false;

    HiltStatementsFragment() {
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Built once; later attaches reuse this first wrapper, which onAttach(Activity) checks
            // still belongs to the same activity.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) { if (this.componentManager == null) { this.componentManager = this.createComponentManager(); } }
        }

        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When detached (super context null) this returns null unless the flag is set, in which
        // case the existing wrapper is returned.
        if (super.getContext() == null && !this.componentInjected) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ((StatementsInjector) this.generatedComponent()).inject((StatementsFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated by this fragment reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // A fragment reattached to a different activity would keep the old wrapper, so this throws
        // IllegalStateException instead.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectFragment();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so view models can be created through the
        // component.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
