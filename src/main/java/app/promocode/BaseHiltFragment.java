/*
 * Base dialog fragment that gives its subclass a component-aware context and runs field injection
 * once it is attached. initializeContext creates the wrapping context the first time it is needed
 * and keeps it afterwards. getContext and both onAttach overloads go through it, and both onAttach
 * overloads then call inject, which the injected flag limits to one run.
 */
package app.promocode;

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

public abstract class BaseHiltFragment extends ScreenDialogFragment {
    private ContextWrapper componentContext;
    /**
     * Set from whether the fragment context fix is disabled; getContext reads it to decide if a
     * detached fragment still returns a context.
     */
    private boolean componentContextReady;
    /**
     * Guards inject so that attaching through both onAttach overloads injects only once.
     */
    private boolean injected = false;

    BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeContext() {
        if (componentContext == null) {
            // Created once; later calls keep this wrapper even if the fragment is attached to a
            // new context.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (injected) {
            return;
        }
        // The flag is set before injecting, so an exception during injection is not retried on the
        // next attach.
        this.injected = true;
        ((FragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PromoCodeFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the context fix is disabled
        if (super.getContext() == null && !componentContextReady) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is built before inject so that injected code sees the component context.
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a component wrapper gives views inflated by this fragment the
        // same injection context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A first attach with no wrapper passes; a later attach must use the same activity the
        // existing wrapper was built on.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }
}
