/*
 * Applies the same Hilt setup as InjectableFragment to a DialogFragment: a lazily created
 * component manager, a context wrapper built at first attach, and one-time injection. Injection
 * casts the generated component to DialogFragmentInjector and this object to ScreenDialogFragment.
 * Both onAttach overloads initialize the wrapper and inject, and the injected flag keeps the
 * second from repeating the work. getContext and onGetLayoutInflater return contexts wrapped with
 * this fragment, and Hilt's fragment factory supplies the ViewModels.
 */
package com.calviren.citylink.presentation.framework.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableSupportFragment extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    InjectableSupportFragment() {
    }

    private void initializeContext() {
        // Runs once: later calls keep the first wrapper and the flag read from that same base
        // context.
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        // The flag is set first, so a repeat call does nothing. The cast throws ClassCastException
        // for any runtime type other than ScreenDialogFragment.
        if (!this.injected) {
            this.injected = true;
            ((DialogFragmentInjector) generatedComponent()).inject((ScreenDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    // Stays null while detached unless the getContext fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // When attached, or when the fix flag is set, returns the cached wrapper rather than the
        // base context.
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper before injection, so injected members can rely on getContext returning the
        // wrapper.
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Dialog and content views inflated through this clone see a context wrapped with this
        // fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // Outer check avoids locking once the manager exists; inner check under componentLock
        // prevents building two.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    InjectableSupportFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException if an earlier attach bound the wrapper to a different
        // activity; a first attach always passes because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(this.contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory keeps the superclass factory for ViewModels it does not supply.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }
}
