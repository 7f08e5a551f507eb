/*
 * Gives the receipt activity dependency injection: a component manager is created lazily under a
 * lock, and its component is cast to VehicleReceiptInjector to inject the concrete
 * VehicleReceiptActivity. The constructor registers the listener that triggers injection, and the
 * default view model factory is wrapped through DefaultViewModelFactories so view models can come
 * from the same component.
 */
package com.calviren.citylink.features.vehicles.presentation.receipt;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.receipt.ReceiptActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VehicleReceiptActivity extends ReceiptActivity implements GeneratedComponentManager {
    /**
     * Created lazily by getComponentManager; volatile so a manager published under the lock is
     * seen by threads that read it without locking.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_VehicleReceiptActivity() {
        super();

        this.registerContextListener();
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager != null) {
            return componentManager;
        }
        // The second null test inside the lock stops two racing threads from each creating a
        // manager.
        synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
                componentManager = this.createComponentManager();
            }
        }
        return componentManager;
    }


    protected void inject() {
        // The flag makes repeated calls a no-op, so members are injected at most once per activity
        // instance.
        if (!injected) {
            injected = true;
            ((VehicleReceiptInjector) generatedComponent()).injectActivity((VehicleReceiptActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Injects this activity once its {@link Context} becomes available.
     */
    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns a new {@link ActivityComponentManager} for this activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
