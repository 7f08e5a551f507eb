/*
 * Base activity that lazily builds one ActivityComponentManager, uses its component to inject the
 * concrete SelectTagTypeActivity, and routes default view model creation through that component.
 * The constructor registers a context-available listener that calls inject, and the injected flag
 * turns any later call into a no-op. generatedComponent creates the manager on first use, so
 * injection and view model lookup share one instance.
 */
package com.calviren.citylink.features.tags.presentation.selecttag;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public abstract class SelectTagTypeBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  SelectTagTypeBaseActivity() {
    super();
    registerInjectionListener();
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets the unlocked check see a fully built
    // manager, and the lock makes sure only one manager is created per activity.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated or re-entrant call skips a second
      // injection.
      injected = true;
      ((SelectTagTypeActivityInjector) this.generatedComponent()).injectActivity(UnsafeCasts.<SelectTagTypeActivity>unsafeCast(this));
    }
  }

  // Members are injected once a context is available to the activity.
  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models can be supplied from the activity's component,
    // with the superclass factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
