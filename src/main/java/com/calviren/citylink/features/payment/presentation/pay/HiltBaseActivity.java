/*
 * Base activity that creates a Hilt activity component on demand and injects
 * ExecutePaymentActivity from it when the context becomes available. The constructor registers a
 * context listener that calls injectOnce. injectOnce asks the lazily created component for the
 * entry point and passes this activity in. The class also replaces the default view model factory
 * with Hilt's.
 */
package com.calviren.citylink.features.payment.presentation.pay;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * The volatile field plus the lock give double-checked creation: at most one manager per
     * activity, even with concurrent callers.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards against injecting twice if the context listener fires again.
     */
    private boolean injected = false;

    HiltBaseActivity() {
        registerContextListener();
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Assumes this instance is an ExecutePaymentActivity and that the component implements
     * ExecutePaymentEntryPoint.
     */
    protected void injectOnce() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ExecutePaymentEntryPoint) generatedComponent()).injectInto((ExecutePaymentActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltBaseActivity.this.injectOnce();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory in Hilt's factory; DefaultFactoryProvider returns
        // this to ViewModelLazy.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
