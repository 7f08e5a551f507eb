/*
 * Supplies Hilt injection for a SelectVerifyIdentityMethodActivity subclass of AppCompatActivity.
 * Its constructor registers a context-available listener, so inject() runs when the activity gets
 * its context. inject() casts the lazily built generated component to
 * SelectVerifyIdentityMethodActivityInjector and injects this instance once. View models are
 * created through Hilt's activity factory layered over the default one.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

// Hilt base activity that injects a SelectVerifyIdentityMethodActivity once a context is available.
public abstract class HiltSelectVerifyIdentityMethodActivity extends AppCompatActivity
    implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Volatile for the unlocked read in componentManager(); assigned at most once under
   * componentLock.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  /** Lazily creates the component manager of this activity. */
  public final ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a repeated context callback does not inject again.
      injected = true;
      ((SelectVerifyIdentityMethodActivityInjector)
              generatedComponent())
          .inject(
              (SelectVerifyIdentityMethodActivity)
                  dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
  private boolean injected = false;

  HiltSelectVerifyIdentityMethodActivity() {
    super();
    // Registered in the constructor so the listener exists before the activity's context becomes
    // available.
    registerContextListener();
  }

  // Injects as soon as the activity has a context.
  private void registerContextListener() {
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
