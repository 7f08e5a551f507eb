/*
 * Base activity that lazily builds a single ActivityComponentManager and uses its generated
 * component to inject the concrete EditNameActivity. A context-available listener added in the
 * constructor calls inject, which attaches at most once per instance because of the injected flag.
 * The default ViewModel factory is wrapped by Hilt's activity factory so ViewModels can be built
 * by the component.
 */
package com.calviren.citylink.features.personaldetails.presentation.editname;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class EditNameHiltActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile so that a manager created inside the lock is seen by threads doing the unlocked
     * first check.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Returns the generated component manager.
     */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from creating two managers.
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
        // Wraps the platform's default factory, which stays the fallback, with Hilt's activity
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before attaching, so any later or nested call to inject does
            // nothing.
            injected = true;
            ((EditNameCallback) generatedComponent()).attach((EditNameActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Package-private, so only subclasses in this package can extend it; the listener is
     * registered before any context exists.
     */
    EditNameHiltActivity() {
        super();
        registerOnContextAvailableListener();
    }

    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Called when the activity's context becomes available during onCreate, so members
                // are attached once the subclass's super.onCreate call returns.
                inject();
            }
        });
    }
}
