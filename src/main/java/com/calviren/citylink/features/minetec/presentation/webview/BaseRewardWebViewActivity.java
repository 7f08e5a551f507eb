/*
 * A base activity that injects RewardWebViewActivity through the RewardWebViewActivityInjector it
 * takes from a lazily built ActivityComponentManager. The constructor registers a
 * context-available listener, so injection runs during onCreate, before subclass code reads
 * injected fields. injectedFlag limits injection to a single run.
 */
package com.calviren.citylink.features.minetec.presentation.webview;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseRewardWebViewActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;

    private final Object lock = new Object();
    private boolean injectedFlag = false;

    BaseRewardWebViewActivity() {
        // This must happen in the constructor, because the listener has to exist before onCreate
        // dispatches context availability.
        registerInjectionListener();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                // Volatile field plus lock: the manager is created once, even if several threads
                // race on the first call.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectActivity() {
        if (!injectedFlag) {
            // The flag is set before inject. The cast assumes this object is a
            // RewardWebViewActivity.
            injectedFlag = true;
            ((RewardWebViewActivityInjector)generatedComponent()).inject((RewardWebViewActivity)UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectActivity();
                    }
                }
        );
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one so view models can receive injected
        // dependencies.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
