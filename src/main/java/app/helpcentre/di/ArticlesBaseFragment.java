/*
 * Gives a fragment a dependency component and injects its fields on first attach. Both onAttach
 * overloads first build a ContextWrapper around the host context and then inject once through
 * generatedComponent(). generatedComponent() lazily creates a FragmentComponentManager.
 * getContext() and onGetLayoutInflater() hand out wrappers tied to this fragment, and the default
 * ViewModel factory is passed through ViewModelFactories.
 */
package app.helpcentre.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.viewmodel.ViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ArticlesBaseFragment extends Fragment implements GeneratedComponentManager {


    /**
     * Set at most once, by the first initContextWrapper call that finds it null, and reused after
     * that.
     */
    private ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the cached wrapper even after super.getContext() has
     * become null.
     */
    private boolean contextFromParent;

    /**
     * volatile so a thread that reads a non-null value outside the lock also sees the fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Lets injectIfNeeded inject only once, even though both onAttach overloads call it.
     */
    private boolean injected = false;

    ArticlesBaseFragment() {
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is called here because this class's own getContext returns the
            // wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // Double-checked locking: the second null test inside the lock stops two racing
            // threads from each creating a manager.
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
    @CallSuper
    public Context getContext() {
        // A detached fragment yields null, unless the flag read at wrapper creation says to keep
        // serving the cached wrapper.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the injection call, so a later attach skips injection. The
            // component is cast to ArticlesInjectorFragment, and this fragment is cast to
            // SubCategoriesFragment for injectArticlesFragment.
            injected = true;
            ((ArticlesInjectorFragment) generatedComponent()).injectArticlesFragment((SubCategoriesFragment) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left over from an earlier attach must resolve to the same activity. A
        // different activity fails this check with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper built around the inflater itself, so views
        // inflated through it see this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
