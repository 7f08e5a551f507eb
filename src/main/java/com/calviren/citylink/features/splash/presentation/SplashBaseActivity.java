/*
 * Hilt-style base for SplashActivity. A per-instance component manager is created lazily on first
 * use, and its generated component injects the activity's fields. The constructor registers a
 * listener so injection runs when a context becomes available. The guard flag makes that injection
 * run at most once. The default ViewModel factory is routed through Hilt.
 */
package com.calviren.citylink.features.splash.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SplashBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager published under the lock is seen fully constructed by threads that
   * skip the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  SplashBaseActivity() {
    registerOnContextAvailableListener();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first read avoids synchronizing after creation, and the second
    // stops a duplicate manager from being created by a racing thread.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Marked as injected before the call, so a throwing injection is not retried.
      injected = true;
      ((SplashInjector) generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
    }
  }

  // Injects the activity as soon as a context is available
  private void registerOnContextAvailableListener() {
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
    // Wraps the superclass factory in Hilt's activity factory; the superclass factory remains the
    // fallback delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
