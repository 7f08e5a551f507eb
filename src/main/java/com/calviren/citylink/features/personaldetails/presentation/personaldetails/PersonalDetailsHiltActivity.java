/*
 * Base activity that lazily builds a single ActivityComponentManager and uses its generated
 * component to inject the concrete PersonalDetailsActivity through
 * PersonalDetailsActivityInjector. A context-available listener registered in the constructor
 * calls inject, and the injected flag limits injection to once per instance. The default ViewModel
 * factory is replaced by Hilt's activity factory wrapping the platform one.
 */
package com.calviren.citylink.features.personaldetails.presentation.personaldetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class PersonalDetailsHiltActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile so a manager created under the lock is seen by threads that read it in the unlocked
     * first check.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Returns the generated component manager.
     */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: once created, the manager is returned without locking, and the
        // second test inside the lock stops duplicate creation by racing threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the generated component manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform factory passed in stays the fallback behind Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injectActivity runs, so repeated context callbacks do not
            // inject again.
            injected = true;
            ((PersonalDetailsActivityInjector) generatedComponent()).injectActivity((PersonalDetailsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Package-private, so only subclasses in this package extend it; the listener must be in place
     * before the context appears.
     */
    PersonalDetailsHiltActivity() {
        super();
        registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Runs during onCreate when the context becomes available, so injected members are
                // set once the subclass's super.onCreate call returns.
                inject();
            }
        });
    }
}
