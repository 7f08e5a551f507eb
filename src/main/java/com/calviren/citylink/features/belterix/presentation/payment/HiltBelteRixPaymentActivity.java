/*
 * The constructor registers a context-available listener. When AndroidX fires it, the activity
 * fetches the component from a lazily created ActivityComponentManager, casts it to
 * BelteRixPaymentComponent and injects itself. The manager is created at most once, using
 * double-checked locking on a volatile field. The injected flag makes any later call to inject do
 * nothing.
 */
package com.calviren.citylink.features.belterix.presentation.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that performs Hilt injection for BelteRixPaymentActivity and supplies the Hilt
 * ViewModel factory.
 */
public abstract class HiltBelteRixPaymentActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so a manager published by one thread is seen fully constructed by other threads in
     * the unlocked null check.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Set before the injection call, so a nested or repeated inject skips injection even while the
     * first one is still running.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it. Registering the listener
     * here means it is in place before onCreate dispatches context availability.
     */
    HiltBelteRixPaymentActivity() {
        this.registerInjector();
    }

    @NonNull
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * unsafeCast does no check of its own; the call succeeds only when this object really is a
     * BelteRixPaymentActivity, otherwise a ClassCastException is thrown at the call.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((BelteRixPaymentComponent) generatedComponent())
                    .injectBelteRixPaymentActivity(
                            UnsafeCasts.<BelteRixPaymentActivity>unsafeCast(this));
        }
    }

    private void registerInjector() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(@NonNull Context context) {
                        inject();
                    }
                });
    }

    /**
     * Protected, so a subclass can return a different manager; getComponentManager calls it at
     * most once.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the AppCompat default factory so that Hilt's activity factory creates the view
        // models and falls back to the wrapped default factory where needed.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
