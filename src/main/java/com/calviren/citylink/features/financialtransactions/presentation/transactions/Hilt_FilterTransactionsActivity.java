/*
 * Serves as the base activity that builds the Hilt activity component on demand and injects
 * FilterTransactionsActivity's members once a context is available. The constructor registers a
 * context listener, and when it fires, inject casts the generated component to
 * FilterTransactionsComponent and injects this activity. The default ViewModel factory is wrapped
 * through DefaultViewModelFactories so Hilt can supply view models.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FilterTransactionsActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile together with the lock gives double-checked lazy creation, so only one manager is
     * built even if threads race.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps injection to a single run even if the listener fires again.
     */
    private boolean injected = false;

    Hilt_FilterTransactionsActivity() {
        // Registering in the constructor means injection runs when ComponentActivity dispatches
        // context availability during onCreate.
        addInjectionListener();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the call, so a re-entrant inject call does nothing.
            this.injected = true;
            ((FilterTransactionsComponent) generatedComponent()).inject((FilterTransactionsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_FilterTransactionsActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform's default factory instead of replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
