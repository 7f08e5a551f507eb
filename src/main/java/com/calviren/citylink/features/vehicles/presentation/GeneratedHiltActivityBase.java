package com.calviren.citylink.features.vehicles.presentation;

import android.content.Context;

public abstract class GeneratedHiltActivityBase extends androidx.appcompat.app.d_2 implements hs.c_2 {

    // Generated component holder.
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    // Used to make sure the component is only created once from multiple threads.
    private final Object componentLock = new Object();

    // Tracks whether the activity has been injected.
    private boolean injected = false;

    /**
     * The listener is registered in the constructor so it is in place before the activity's
     * context becomes available.
     */
    GeneratedHiltActivityBase() {
        registerContextListener();
    }

    @Override
    public final Object q() {
        return getComponentManager().q();
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check, inside the lock, stops two threads that both saw null from
                // each creating a manager. volatile publishes the one created.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectActivity() {
        // The flag is set before the cast, so a repeated callback never injects twice and a failed
        // injection is not retried. The component must be a LpnModelSelectionsInjector.
        if (!injected) {
            injected = true;
            ((LpnModelSelectionsInjector) q()).injectLpnModelSelections((LPNVehicleModelSelectionsActivity) hs.e_2.a(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new g.b_2() {
            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public androidx.lifecycle.r0_2.b_2 getDefaultViewModelProviderFactory() {
        return es.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
