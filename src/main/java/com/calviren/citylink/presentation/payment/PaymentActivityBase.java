/*
 * Base activity that holds a lazily created Hilt component manager and uses it to inject
 * PaymentActivity's dependencies once, as soon as the activity's context becomes available. The
 * constructor registers the listener that triggers inject(). generatedComponent() and the default
 * ViewModel factory both go through the same manager.
 */
package com.calviren.citylink.presentation.payment;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

public abstract class PaymentActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;
    private final Object componentLock = new Object();
    private boolean injected = false;

	PaymentActivityBase() {
        registerInjectionListener();
	}

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking on a volatile field, so concurrent callers end up sharing a
        // single manager.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    // Injects the activity's dependencies once, through the generated component.
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so injection happens at most once. The
            // cast requires the runtime instance to be a PaymentActivity.
            injected = true;
            ((PaymentActivityInjector) generatedComponent()).injectPaymentActivity((PaymentActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory in Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
