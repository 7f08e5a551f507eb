/*
 * Wires AddOrEditAddressActivity into Hilt. The constructor registers a context-available
 * listener. When that listener fires, inject() casts the activity component to
 * AddOrEditAddressActivityInjector and lets it fill the activity's fields. The component manager
 * is built lazily and only once, then shared by generatedComponent() and by the default view-model
 * factory, which keeps the superclass factory as its fallback.
 */
package com.calviren.citylink.presentation.account.address;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AddOrEditAddressBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in getComponentManager sees a manager fully built
     * by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    AddOrEditAddressBaseActivity() {
        addInjectionListener();
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock, so a thread that was waiting reuses the manager
                // another thread just built instead of making a second one.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        if (!this.injected) {
            // Set before injecting, so any later call returns at once. The cast throws
            // ClassCastException if this object is not an AddOrEditAddressActivity.
            this.injected = true;
            ((AddOrEditAddressActivityInjector) generatedComponent()).inject((AddOrEditAddressActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                AddOrEditAddressBaseActivity.this.inject();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
