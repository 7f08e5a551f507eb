/*
 * Hilt base for the trip-details activity. It creates the activity's Hilt component lazily and
 * injects the activity exactly once, as soon as a context becomes available. It also routes
 * default view-model creation through Hilt's activity factory. Subclasses must be
 * TripDetailsActivity, because injection casts this to that type.
 */
package com.calviren.citylink.features.tripdetails.presentation;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TripDetailsHiltActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile for safe publication in the double-checked creation below.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  TripDetailsHiltActivity() {
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available and injection can run.
    registerContextListener();
  }

  public final ActivityComponentManager getComponentManager() {
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager();
      }
    return this.componentManager;
  }

  protected void injectIfNecessary() {
    if (!this.injected) {
      // The flag is set first, so a repeat context notification does not inject a second time.
      this.injected = true;
      ((ActivityInjector)generatedComponent()).injectActivity((TripDetailsActivity)UnsafeCasts.<TripDetailsActivity>unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // Injection is triggered here, from context availability, rather than from an explicit
            // call in onCreate.
            TripDetailsHiltActivity.this.injectIfNecessary();
          }
        });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models requested with the default factory are built by Hilt, which falls back to the
    // wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
