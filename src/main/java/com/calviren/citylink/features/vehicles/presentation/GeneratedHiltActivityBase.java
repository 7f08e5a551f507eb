/*
 * Base activity that connects Hilt to LPNVehicleModelSelectionsActivity. The constructor registers
 * a context-available listener. That callback casts the lazily created Hilt component to
 * LpnModelSelectionsInjector and injects the activity, with a flag limiting this to one time. The
 * default ViewModel factory is replaced by Hilt's activity factory, which wraps the one from
 * AppCompatActivity.
 */
package com.calviren.citylink.features.vehicles.presentation;

import android.content.Context;

public abstract class GeneratedHiltActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

    // Generated component holder.
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    // Used to make sure the component is only created once from multiple threads.
    private final Object componentLock = new Object();

    // Tracks whether the activity has been injected.
    private boolean injected = false;

    /**
     * Registering here puts the listener in place before the activity is given its context, so
     * injection cannot miss the callback.
     */
    GeneratedHiltActivityBase() {
        registerContextListener();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The volatile read lets callers skip the lock once a manager exists. The second null
        // check inside the lock stops two threads that both saw null from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectActivity() {
        // The flag is set before injecting, so a repeated context callback skips both the cast and
        // the injection.
        if (!injected) {
            injected = true;
            ((LpnModelSelectionsInjector) generatedComponent()).injectLpnModelSelections((LPNVehicleModelSelectionsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is given the superclass default factory to wrap, rather than
        // replacing it outright.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
