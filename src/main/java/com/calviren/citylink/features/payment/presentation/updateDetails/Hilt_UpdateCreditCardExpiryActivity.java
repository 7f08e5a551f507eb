/*
 * Hilt base for the card expiry activity: its constructor registers a context listener that
 * injects the concrete activity at most once, through a component manager created lazily on first
 * request. Registering in the constructor ensures injection runs when the activity's creation
 * reports its context. The default view model factory is wrapped so view models are built through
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

public abstract class Hilt_UpdateCreditCardExpiryActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_UpdateCreditCardExpiryActivity() {
        registerContextListener();
    }

    /**
     * The volatile field and double-checked lock let only the first caller build the manager;
     * later reads skip locking.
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
            // Flag set before the call, so injection is never repeated, even if it throws; the
            // cast holds only for the concrete UpdateCreditCardExpiryActivity.
            injected = true;
            ((UpdateCreditCardExpiryActivityInjector) generatedComponent()).injectUpdateCreditCardExpiryActivity((UpdateCreditCardExpiryActivity) UnsafeCasts.unsafeCast(this));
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
