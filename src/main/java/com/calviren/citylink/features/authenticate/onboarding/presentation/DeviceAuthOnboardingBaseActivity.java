/*
 * Base activity that builds a Hilt ActivityComponentManager lazily and injects the subclass
 * exactly once. The constructor registers a context-available listener, so injectOnce runs when a
 * context is attached. injectOnce casts the generated component to DeviceAuthOnboardingInjector
 * and this to DeviceAuthOnboardingActivity. View models are created through Hilt's activity
 * factory, which wraps the default one.
 */
package com.calviren.citylink.features.authenticate.onboarding.presentation;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class DeviceAuthOnboardingBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

  // Lazily created component manager.
  private volatile ActivityComponentManager componentManager;

  // Lock used to protect the creation of the above componentManager.
  private final Object componentLock = new Object();

  private  boolean injected = false;

  DeviceAuthOnboardingBaseActivity() {
    // Register an OnContextAvailableListener to inject the corresponding activity.
    registerContextListener();
  }

  /**
   * Creates the component manager for this activity.
   */
  protected  ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
   * and the second null check under componentLock stops two threads from creating two managers.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before inject, so a repeated context callback or a reentrant call does not
      // inject a second time.
      injected = true;
      ((DeviceAuthOnboardingInjector) generatedComponent()).inject((DeviceAuthOnboardingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }
}
