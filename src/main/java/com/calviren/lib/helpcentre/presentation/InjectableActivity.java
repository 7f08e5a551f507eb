/*
 * Base activity that sets up dependency injection. Its constructor registers a listener that
 * injects the activity once a context becomes available. The component manager is created lazily
 * and then shared. generatedComponent reads it and is cast to ActivityInjector, which fills the
 * concrete HelpCentreActivity. View models come from an injection-aware factory that wraps the
 * default one.
 */
package com.calviren.lib.helpcentre.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so that the double-checked creation in getComponentManager gives other threads a
     * fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Set before injecting, so a repeated context callback skips injection.
     */
    private boolean injected = false;

    InjectableActivity() {
        registerContextListener();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Checked again inside the lock because another thread may have created the manager while
        // this one waited.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Set first, so injection is not retried even if the inject call throws.
            injected = true;
            ((ActivityInjector) generatedComponent())
                    .inject((HelpCentreActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /**
     * Wraps the default factory so that view models are created through dependency injection.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
