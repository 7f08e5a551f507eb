/*
 * Gives an AndroidX fragment a Hilt component, a wrapped context and one-time injection. Either
 * onAttach overload builds the context wrapper from the base context and then injects. Injection
 * casts the generated component to FragmentInjector and this object to ScreenFragment, and the
 * injected flag turns later calls into no-ops. getContext and the layout inflater both hand out
 * contexts wrapped with this fragment. The component manager is created lazily under a lock, and
 * the default ViewModel factory is Hilt's fragment factory.
 */
package com.calviren.citylink.presentation.framework.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built from the base context on the first attach or getContext call and kept afterwards; the
     * onAttach(Activity) check compares its activity with the new host.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read from the base context at the same moment as contextWrapper; when true, getContext skips
     * its detached null check.
     */
    private boolean disableGetContextFix;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    InjectableFragment() {
    }

    /**
     * The null check makes this idempotent: later calls keep the first wrapper and flag, even
     * across a reattach.
     */
    private void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // Double-checked locking on the volatile field, so at most one manager is built even if
        // threads race on the first call.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    // Stays null while detached unless the getContext fix is disabled.
    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // When attached, returns the lazily created wrapper instead of the base context.
        initializeContext();
        return this.contextWrapper;
    }

    protected void inject() {
        // The flag is set before injecting, so the second onAttach overload or any later call does
        // nothing. The cast throws ClassCastException unless the runtime object is a
        // ScreenFragment.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((ScreenFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injecting, so members are in place once attach returns;
        // whichever overload runs first does the work.
        initializeContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a context wrapped with this fragment, so views inflated for it get
        // that wrapper instead of the bare host context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    InjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // meaning this instance was attached to a new host. The first attach passes because the
        // wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(this.contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    /**
     * Hook that getComponentManager calls at most once.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed along for ViewModels Hilt does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
