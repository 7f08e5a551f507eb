/*
 * Base activity that connects SignUpDetailsActivityV2 to Hilt. Once a Context is available, the
 * lazily built component is cast to SignUpDetailsActivityV2Component and injects the activity.
 * Because both constructors register that listener, injection needs no explicit call from the
 * subclass. View models are created through the Hilt activity factory layered over the default
 * one.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class SignUpDetailsActivityV2Base extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * The volatile field is read once without the lock and again inside it, so only one manager is
   * ever created even under concurrent first calls.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  SignUpDetailsActivityV2Base() {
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
    // Guarded by the injected flag, so a second context-available callback does not inject the
    // fields again.
    if (!injected) {
      injected = true;
      ((SignUpDetailsActivityV2Component) generatedComponent()).injectActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  SignUpDetailsActivityV2Base(int layoutId) {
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
