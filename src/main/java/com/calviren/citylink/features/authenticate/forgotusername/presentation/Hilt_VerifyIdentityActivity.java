/*
 * Base for VerifyIdentityActivity that injects its dependencies once the activity has a context,
 * and gives its ViewModels Hilt's activity factory. The constructor registers the listener that
 * calls injectIfNeeded. That method gets the component from the lazily created manager and casts
 * it to VerifyIdentityActivityInjector, and the injected flag limits this to one run.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_VerifyIdentityActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_VerifyIdentityActivity() {
        registerContextListener();
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // Double-checked locking: the volatile field makes a finished manager visible to the
        // unlocked read, and the second check under the lock stops two threads from both creating
        // one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so later calls do nothing even if this injection
            // throws.
            injected = true;
            ((VerifyIdentityActivityInjector) generatedComponent()).inject((VerifyIdentityActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    // Injection runs as soon as the activity has a context.
    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's activity factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }
}
