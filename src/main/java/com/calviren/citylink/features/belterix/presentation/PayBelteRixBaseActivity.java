/*
 * Base for the pay activity that wires it into Hilt dependency injection. A component manager is
 * created lazily and at most once, even across threads, and the activity's generated component
 * comes from it. Injection is triggered from a context-available listener registered in the
 * constructor, so fields are filled before the subclass uses them in onCreate. The default
 * ViewModel factory is also routed through Hilt's activity factory.
 */
package com.calviren.citylink.features.belterix.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection casts this to PayBelteRixActivity, so that class must be the one extending this
 * base.
 */
public abstract class PayBelteRixBaseActivity extends AppCompatActivity
        implements GeneratedComponentManager<Object> {

    // Generated component manager
    private volatile ActivityComponentManager hiltComponentManager;

    /**
     * Guards the one-time creation of hiltComponentManager in getActivityComponentManager.
     */
    private final Object componentLock = new Object();

    /**
     * Makes injectActivity idempotent, so a second context-available callback does not inject
     * twice.
     */
    private boolean injected = false;

    /**
     * The listener must be registered here, before the context becomes available, or the injection
     * callback would never fire.
     */
    PayBelteRixBaseActivity() {
        registerInjectionListener();
    }

    /**
     * Double-checked locking: the volatile field is read without the lock, and the lock is taken
     * only while it is still null, so createComponentManager runs once.
     */
    public final ActivityComponentManager getActivityComponentManager() {
        if (hiltComponentManager == null) {
            synchronized (componentLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = createComponentManager();
                }
            }
        }
        return hiltComponentManager;
    }

    /**
     * The flag is set before injecting, so a re-entrant call cannot start a second injection.
     */
    protected void injectActivity() {
        if (!injected) {
            injected = true;
            PayBelteRixActivityComponent component =
                    ((PayBelteRixActivityComponent) generatedComponent());
            component.injectActivity(
                    (PayBelteRixActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory with Hilt's activity factory so Hilt-aware view models can
        // be created with injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

}
