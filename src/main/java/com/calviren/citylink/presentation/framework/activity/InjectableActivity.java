/*
 * Gives an AppCompat activity a Hilt component and injects it once. The constructor registers a
 * context listener, so injection runs as soon as the activity receives a context. inject() asks
 * generatedComponent() for the component, which getComponentManager() creates on first use. It
 * casts that component to ActivityInjector and passes this activity as a ScreenActivity, and the
 * injected flag turns every later call into a no-op. The default ViewModel factory is replaced by
 * Hilt's activity factory.
 */
package com.calviren.citylink.presentation.framework.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Assigned once under componentLock; volatile so the unlocked first read in
     * getComponentManager sees a fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    InjectableActivity() {
        registerContextListener();
    }

    /**
     * Double-checked locking: the outer null test skips the lock after the first call, and the
     * inner test stops two threads that both saw null from building two managers.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        // The flag is set before injecting, so a re-entrant or later call does nothing. The
        // runtime object must be a ScreenActivity, otherwise the explicit cast throws
        // ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((ActivityInjector) generatedComponent()).inject((ScreenActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    // Injects as soon as the activity has a context.
    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectableActivity.this.inject();
            }
        });
    }

    /**
     * Overridable hook that getComponentManager calls at most once, inside the lock.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is given the superclass default factory, so ViewModels that Hilt
        // does not provide can still be built.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
