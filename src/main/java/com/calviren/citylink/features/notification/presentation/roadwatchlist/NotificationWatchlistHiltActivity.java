/*
 * Base activity that builds its Hilt component lazily and injects its fields once a context
 * becomes available. The constructor registers a context listener whose callback calls inject().
 * inject() casts the generated component to NotificationWatchlistInjector and passes this activity
 * cast to NotificationWatchlistActivity, so the concrete subclass must be that type. The component
 * manager is created once under double-checked locking and shared by generatedComponent() and
 * inject(). The default view model factory wraps the superclass factory.
 */
package com.calviren.citylink.features.notification.presentation.roadwatchlist;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ViewModelFactories;

public abstract class NotificationWatchlistHiltActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Volatile so the unlocked first check in getComponentManager sees a fully constructed manager
   * published by another thread.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  NotificationWatchlistHiltActivity() {
    this.registerContextListener();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Injects the activity's fields once. */
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a repeated context callback cannot inject twice.
      injected = true;
      ((NotificationWatchlistInjector) generatedComponent()).inject(((NotificationWatchlistActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener(){
      @Override()
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Creates the component manager returned by {@link #getComponentManager()}.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override()
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createActivityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override()
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
