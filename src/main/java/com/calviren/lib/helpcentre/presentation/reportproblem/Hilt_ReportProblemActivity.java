/*
 * Injects dependencies into ReportProblemActivity through Hilt. The constructor registers a
 * listener that calls inject once a context is available. inject casts the activity component to
 * ReportProblemActivityInjector and fills in the activity. The component manager behind
 * generatedComponent is created lazily on first use under a lock. The default view-model factory
 * is wrapped so that view models can come from the activity's component.
 */
package com.calviren.lib.helpcentre.presentation.reportproblem;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReportProblemActivity extends AppCompatActivity
        implements GeneratedComponentManager {
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully built manager
     * published by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Makes inject run at most once per activity instance.
     */
    private boolean injected;

    Hilt_ReportProblemActivity() {
        injected = false;
        this.registerInjectListener();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = this.createComponentManager();
                }
            }
        }
        return componentManager;
    }


    protected void inject() {
        if (!injected) {
            // Set before injecting, so any later call to inject does nothing.
            injected = true;
            ((ReportProblemActivityInjector) generatedComponent()).inject((ReportProblemActivity)UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        Hilt_ReportProblemActivity.this.inject();
                    }
                });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the activity and its own default factory to Hilt, which decides how view models
        // for this activity are created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
