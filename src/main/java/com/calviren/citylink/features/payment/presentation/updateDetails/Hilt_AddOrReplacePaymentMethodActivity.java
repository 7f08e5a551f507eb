/*
 * Hilt base for the activity: it lazily creates one component manager per instance and injects the
 * concrete activity at most once, when its context becomes available. The listener is registered
 * in the constructor so it is in place before the activity's creation dispatches context
 * availability. The default view model factory is wrapped so view models are produced through
 * Hilt.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddOrReplacePaymentMethodActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_AddOrReplacePaymentMethodActivity() {
        registerContextListener();
    }

    /**
     * Double-checked locking on a volatile field: concurrent first callers create only one
     * manager, and later calls skip the lock.
     */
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

    protected void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so a repeated call does nothing and a failed injection is not
            // retried. The cast holds only when this object is the concrete activity, and the
            // package-private constructor limits subclasses to this package.
            injected = true;
            ((AddOrReplacePaymentMethodInjector) generatedComponent()).inject((AddOrReplacePaymentMethodActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
