/*
 * Base activity that ties this screen to Hilt. The constructor registers a context-available
 * listener that triggers injection, and getDefaultViewModelProviderFactory wraps the framework
 * factory with Hilt's activity factory. generatedComponent exposes the lazily created activity
 * component for the injector cast.
 */
package com.calviren.citylink.features.signup.presentation.executesignup;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ExecuteSignUpActivityBase extends AppCompatActivity implements GeneratedComponentManager {

    private final Object componentLock = new Object();
    /**
     * volatile so the unlocked first read in getComponentManager sees a manager only once it is
     * fully built.
     */
    private volatile ActivityComponentManager activityComponentManager;

    /**
     * Makes inject run its body at most once, whether it is reached through the listener or called
     * directly.
     */
    private boolean injected;

    ExecuteSignUpActivityBase() {
        super();
        injected = false;
        registerContextListener();
    }

    // Injects the activity once its context is available
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Runs during super.onCreate when the context becomes available, so fields are
                // injected before the subclass's onCreate body uses them.
                ExecuteSignUpActivityBase.this.inject();
            }
        });
    }


    protected void inject() {
        if (!injected) {
            injected = true;
            ((ExecuteSignUpActivityInjector) generatedComponent()).injectActivity(
                    (ExecuteSignUpActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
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
