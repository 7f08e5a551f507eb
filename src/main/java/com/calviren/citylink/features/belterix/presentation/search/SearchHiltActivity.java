/*
 * Base activity that injects WhereIsBelteRixNumberActivity through a Hilt component. The
 * constructor registers a context-available listener, so injection runs as soon as the activity
 * gets a context; it goes through the lazily created ActivityComponentManager, and the injected
 * flag limits it to one run. The default ViewModel factory is also routed through Hilt's activity
 * factory.
 */
package com.calviren.citylink.features.belterix.presentation.search;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;

public abstract class SearchHiltActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile for the double-checked read in getComponentManager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  SearchHiltActivity() {
    // Registered in the constructor so the listener is in place before any context is delivered.
    registerContextListener();
  }

  // Lazily creates the component manager using double-checked locking.
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  /**
   * Despite the class name, injects into WhereIsBelteRixNumberActivity via its injector; runs at
   * most once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException unless the component implements
      // WhereIsBelteRixNumberActivityInjector and this object is a WhereIsBelteRixNumberActivity.
      WhereIsBelteRixNumberActivityInjector injector = (WhereIsBelteRixNumberActivityInjector) generatedComponent();
      WhereIsBelteRixNumberActivity activity = (WhereIsBelteRixNumberActivity) UnsafeCasts.unsafeCast(this);
      injector.inject(activity);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // Injects as soon as a context becomes available to the activity.
  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        SearchHiltActivity.this.inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to DefaultViewModelFactories.getActivityFactory, whose result
    // builds this activity's ViewModels.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
