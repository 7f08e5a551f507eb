/*
 * Builds the app's dependency component on demand and injects the application once, during
 * onCreate. The ApplicationComponentManager holds a supplier that creates the component through
 * SignupReceiptPresenter.builder(), with this application as its context module, and
 * generatedComponent delegates to that manager. injectIfNecessary casts the component to
 * ApplicationInjector and passes this object as a CitylinkApplication, so the running instance
 * must be one.
 */
package com.calviren.citylink;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Base application hosting the Hilt component state required by the injected subclass.
 */
public abstract class CitylinkBaseApplication extends Application implements GeneratedComponentManager {

    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new ComponentSupplier() {
                @Override
                public Object get() {
                    return SignupReceiptPresenter.builder().applicationModule(new ApplicationContextModule(CitylinkBaseApplication.this)).build();
                }
            });

    /**
     * Injects the application's fields on the first call only.
     */
    protected void injectIfNecessary() {
        if (!injected) {
            // The flag is set before injecting, so a call that re-enters during injection skips
            // instead of injecting a second time.
            injected = true;
            ApplicationInjector applicationInjector = (ApplicationInjector) generatedComponent();
            applicationInjector.injectCitylinkApplication((CitylinkApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // framework's onCreate runs.
        injectIfNecessary();
        super.onCreate();
    }

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
