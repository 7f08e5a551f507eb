/*
 * Base for ProductSelectActivity that lazily creates an ActivityComponentManager and injects the
 * activity once its context becomes available. The constructor registers a context-available
 * listener that calls inject. inject casts the component to ProductSelectActivityInjector and
 * passes this instance to it. View models requested without a factory use the factory from
 * DefaultViewModelFactories.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltProductSelectActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
  private final Object componentLock = new Object();
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  private boolean injected = false;

  HiltProductSelectActivity() {
    super();
    // Registering in the constructor puts the listener in place before the context becomes
    // available, so injection does not depend on a lifecycle override.
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Set first so later callbacks do nothing; the cast needs the runtime object to be a
      // ProductSelectActivity.
      injected = true;
      ((ProductSelectActivityInjector) generatedComponent()).injectProductSelectActivity((ProductSelectActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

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
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
