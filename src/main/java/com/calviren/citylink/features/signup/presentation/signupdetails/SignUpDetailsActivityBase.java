/*
 * Base activity that connects SignUpDetailsActivity to Hilt. A component manager is built lazily,
 * and once a Context is available the activity casts the component to
 * SignUpDetailsActivityComponent and injects itself. Both constructors register the context
 * listener, so injection runs as soon as the activity gets its context. View models come from the
 * Hilt factory that wraps the default one.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class SignUpDetailsActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * volatile plus the lock give double-checked locking, so the manager is built at most once even
   * if several threads call getComponentManager together.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  SignUpDetailsActivityBase() {
    registerContextListener();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    // The injected flag makes repeated context callbacks harmless, because fields are injected
    // only on the first call.
    if (!injected) {
      injected = true;
      ((SignUpDetailsActivityComponent) generatedComponent()).injectActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  SignUpDetailsActivityBase(int layoutId) {
    super(layoutId);
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
