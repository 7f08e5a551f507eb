/*
 * Performs dependency injection for the vehicle picker activity: the constructor registers a
 * context-available listener, and when it fires, inject() fetches the component from a lazily
 * built ActivityComponentManager and injects the FaultyTagVehiclePickerActivity subclass. The
 * manager is created once under double-checked locking on componentLock. The default ViewModel
 * factory is wrapped so the activity's view models come from the same component.
 */
package com.calviren.citylink.features.tags.presentation.nominatevehicle;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseFaultyTagVehiclePickerActivity extends AppCompatActivity
        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so that a thread skipping the lock in getComponentManager sees a fully constructed
     * manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    /**
     * Set before the inject call, so repeated context callbacks inject only once.
     */
    private boolean injected;

    private final Object componentLock;

    BaseFaultyTagVehiclePickerActivity() {
        componentLock = new Object();
        injected = false;
        registerContextListener();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((FaultyTagVehiclePickerInjector) generatedComponent()).inject((FaultyTagVehiclePickerActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    /**
     * Overridable hook; getComponentManager calls it at most once per activity, since it runs
     * under the lock after a null check.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
