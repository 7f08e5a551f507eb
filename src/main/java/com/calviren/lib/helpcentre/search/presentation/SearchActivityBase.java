/*
 * Hilt base class for the search activity. It builds an ActivityComponentManager on first use,
 * exposes that manager's component, and injects the activity's members only once. The constructor
 * registers a context-available listener, so injection runs during the activity's onCreate and not
 * in the constructor. The default view-model factory is wrapped by Hilt's activity factory.
 */
package com.calviren.lib.helpcentre.search.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SearchActivityBase extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile, so the double-checked locking in getComponentManager hands a fully built manager
     * to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    SearchActivityBase() {
        registerInjectionListener();
    }

    public final ActivityComponentManager getComponentManager() {
        // The first check skips the lock once the manager exists; the second check, inside the
        // lock, makes concurrent first calls create only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        // Makes later calls do nothing, for example a direct call from a subclass after the
        // listener has already injected.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SearchActivityInjector) generatedComponent()).inject((SearchActivity) UnsafeCasts.unsafeCast(this));
    }

    private void registerInjectionListener() {
        // ComponentActivity calls this listener when its context becomes available during
        // onCreate, which is the earliest point where the component can be built.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                SearchActivityBase.this.inject();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
