/*
 * Base activity that connects Hilt injection to ReauthActivity. The constructor registers a
 * context-available listener, so inject() runs once the activity has a context. inject() takes the
 * component from a lazily built component manager, casts it to ReauthActivityInjector and injects
 * this activity; the injected flag limits this to one run. The manager is created on first use
 * with double-checked locking on a private lock. The default ViewModel factory is wrapped by
 * Hilt's activity factory so view models can receive injected dependencies.
 */
package com.calviren.citylink.features.authenticate.reauth.presentation;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ReauthHiltActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so that a thread passing the unlocked null check sees a fully built manager and not
     * a partly published one.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    ReauthHiltActivity() {
        super();

        addContextListener();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Injects the activity's fields only once.
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ReauthActivityInjector) generatedComponent()).injectActivity(
                    (ReauthActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Registering in the constructor ensures injection happens as soon as a context exists, before
     * code that reads injected fields runs.
     */
    private void addContextListener() {
        addOnContextAvailableListener(
                new androidx.activity.contextaware.OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                }
        );
    }

    /**
     * Overridable hook; getComponentManager calls it only while the field is still null, under the
     * lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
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
