/*
 * Base activity that injects itself as an UnpaidNoticesActivity through
 * UnpaidNoticesActivityInjector once a context becomes available, and builds its component manager
 * lazily on first use.
 */
package com.calviren.citylink.features.natdebt.unpaidnotices.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltUnpaidNoticesActivity extends AppCompatActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager component;

    private final Object componentLock = new Object();

    private boolean injected = false;

    HiltUnpaidNoticesActivity() {
        // Registering in the constructor puts the listener in place before creation dispatches the
        // context-available callback, so injection runs as soon as the context exists.
        this.registerInjectListener();
    }

    public final ActivityComponentManager componentManager() {
        // A lock-free check first, then a recheck under componentLock, so concurrent callers
        // create only one manager.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }

        return component;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // The flag turns any repeat callback into a no-op, so members are injected only once per
        // instance.
        if (!injected) {
            injected = true;
            ((UnpaidNoticesActivityInjector) generatedComponent()).injectActivity((UnpaidNoticesActivity) UnsafeCasts
                    .<UnpaidNoticesActivity>unsafeCast(this));
        }
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass's default factory to DefaultViewModelFactories and returns the
        // factory it builds for this activity.
        return DefaultViewModelFactories
                .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
