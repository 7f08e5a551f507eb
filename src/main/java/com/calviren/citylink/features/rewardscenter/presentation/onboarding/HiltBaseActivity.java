/*
 * Gives the rewards onboarding activity its Hilt injection. The constructor registers a
 * context-available listener, and when that listener fires, inject asks the lazily built activity
 * component, cast to RewardsOnboardingInjector, to inject the RewardsOnboardingActivity subclass.
 * The default view-model factory is also routed through Hilt's activity factory, which wraps the
 * superclass factory.
 */
package com.calviren.citylink.features.rewardscenter.presentation.onboarding;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once under componentLock by double-checked locking; volatile makes the fully built
     * manager visible to threads that skip the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    HiltBaseActivity() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        this.registerInjectionListener();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = this.createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    /**
     * The injected flag makes repeated context callbacks inject only once, and the cast requires
     * the concrete instance to be a RewardsOnboardingActivity.
     */
    protected void inject() {
        if (!injected) {
            this.injected = true;
            ((RewardsOnboardingInjector) this.generatedComponent())
                    .injectActivity((RewardsOnboardingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerInjectionListener() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltBaseActivity.this.inject();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
