/*
 * A Hilt-style base fragment that injects its subclass through RewardsComponent when it attaches
 * and hands out a context wrapped by FragmentComponentManager. Both onAttach overloads call
 * initInjection, which caches the wrapper, and then injectFragment, whose flag keeps injection to
 * one run per instance. getComponentManager builds the manager lazily, and generatedComponent
 * reads the component from it, so injection depends on that manager. The layout inflater is cloned
 * with the same kind of wrapper, so inflated views see a wrapped context as well.
 */
package com.calviren.citylink.features.minetec.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import midaza.RewardsComponent;

public abstract class BaseRewardsFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Created by the first initInjection call and never cleared in this class. getContext returns
     * it in place of the host context.
     */
    private ContextWrapper baseContext;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the host context, read when
     * the wrapper is made. getContext uses it to decide whether to return null once the host
     * context is gone.
     */
    private boolean injected;

    private void initInjection() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    BaseRewardsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private volatile FragmentComponentManager componentManager;

    private final Object lock = new Object();
    private boolean injectedFlag = false;

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field and the lock make sure the manager is built
        // once, even when several threads ask for it first.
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
        // With no host context this returns null, unless the flag read at wrap time is true. In
        // that case the cached wrapper keeps being returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initInjection();
        return baseContext;
    }

    protected void injectFragment() {
        if (!injectedFlag) {
            // The flag is set before inject, so a second onAttach in the same attach does not
            // inject again. The cast assumes this instance is a RewardsListFragment.
            injectedFlag = true;
            ((RewardsComponent)generatedComponent()).inject((RewardsListFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // androidx Fragment.onAttach(Context) itself calls onAttach(Activity) when an activity
        // hosts the fragment, so both overloads can run. The initInjection and injectFragment
        // calls here are then no-ops.
        super.onAttach(context);
        initInjection();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater receive the wrapped context instead of the
        // plain one.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper cached in an earlier attach belongs to a
        // different activity, as happens when the same instance is reattached elsewhere.
        Preconditions.checkState(
                baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should "
                        + "not be retained.");
        initInjection();
        injectFragment();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so view models can be built with
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
