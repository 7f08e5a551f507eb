package com.calviren.citylink.features.tags.presentation.ordersummary;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import hs.e_2;

public abstract class Hilt_OrderSummaryActivity extends AppCompatActivity implements hs.c_2 {
    /**
     * Volatile is needed for the double-checked locking below to publish a fully built object.
     */
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_OrderSummaryActivity() {
        // The listener must exist before onCreate dispatches context availability, so it is added
        // here rather than later.
        registerContextListener();
    }

    // Lazily creates the component manager with double-checked locking.
    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Created once per instance, inside the lock. An override of
                    // createComponentManager is also called only once.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Marking first makes a second call a no-op. A failed injection leaves the flag set
            // and is not repeated.
            this.injected = true;
            ((OrderSummaryActivityInjector) q()).injectActivity((OrderSummaryActivity) e_2.a(this));
        }
    }

    // Injects dependencies as soon as a context is available.
    private void registerContextListener() {
        addOnContextAvailableListener(new g.b_2() {
            @Override
            public void a(Context context) {
                Hilt_OrderSummaryActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return es.a_2.a(this, factory);
    }

    @Override
    public final Object q() {
        // Delegates on every call. The first call lazily creates componentManager.
        return getComponentManager().q();
    }
}
