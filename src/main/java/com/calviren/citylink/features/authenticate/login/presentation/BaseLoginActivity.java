/*
 * Base class for LoginReturningUserActivity that sets up its Hilt-style injection. The constructor
 * registers a context-available listener that calls inject(). inject() gets the activity component
 * from a lazily created ActivityComponentManager and passes the activity to
 * LoginReturningUserActivityInjector. generatedComponent() and the default view model factory both
 * go through that same manager.
 */
package com.calviren.citylink.features.authenticate.login.presentation;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base of LoginReturningUserActivity: creates the activity component lazily and injects the
 * activity once, when its context becomes available.
 */
public abstract class BaseLoginActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so that a manager written inside the lock is fully visible to threads that read it
     * without taking the lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    BaseLoginActivity() {
        super();
        // The listener fires during ComponentActivity's onCreate, so fields are injected before
        // any subclass code that runs after super.onCreate.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // The outer check skips locking once the manager exists, and the inner check stops two
        // racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a second context-available callback, or
            // a call after an exception, does not inject again.
            injected = true;
            ((LoginReturningUserActivityInjector) generatedComponent()).injectLoginReturningUserActivity(
                    (LoginReturningUserActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
