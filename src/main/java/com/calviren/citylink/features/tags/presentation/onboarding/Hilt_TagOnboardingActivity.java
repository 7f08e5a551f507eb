/*
 * Adds Hilt injection to TagOnboardingActivity. The constructor registers a listener that calls
 * inject once a context exists. inject then asks the activity component, built lazily through
 * getComponentManager, to fill the subclass's fields. The default view model factory is wrapped by
 * Hilt's factory, which falls back to the inherited one.
 */
package com.calviren.citylink.features.tags.presentation.onboarding;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TagOnboardingActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile, so a read made without the lock sees a fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before injecting, so any later call does nothing and a failed injection is not retried.
     */
    private boolean injected = false;

    /**
     * Registering before onCreate lets injection run during ComponentActivity's onCreate, before
     * any subclass code that follows super.onCreate.
     */
    Hilt_TagOnboardingActivity() {
        registerContextListener();
    }

    // Lazily creates the component manager with double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /**
     * Both casts throw ClassCastException unless the component implements
     * TagOnboardingActivityInjector and this object is a TagOnboardingActivity.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((TagOnboardingActivityInjector) generatedComponent()).injectActivity((TagOnboardingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    // Injects dependencies as soon as a context is available.
    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TagOnboardingActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, factory);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
