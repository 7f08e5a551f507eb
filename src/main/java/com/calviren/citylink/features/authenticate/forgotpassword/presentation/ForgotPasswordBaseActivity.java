/*
 * Performs one-time Hilt dependency injection for the forgot-password activity and supplies its
 * activity component and view-model factory. The constructor registers a context-available
 * listener, so injectOnce runs when the activity first receives a context. injectOnce asks
 * generatedComponent for the injector, which lazily creates the ActivityComponentManager through
 * double-checked locking. Because the field is volatile, later reads can skip the lock.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ForgotPasswordBaseActivity extends AppCompatActivity
    implements GeneratedComponentManager {
  // Reference to the component manager, read without locking once it has been created
  private volatile ActivityComponentManager componentManager;

  // This is a lock used when creating componentManager
  private final Object componentManagerLock = new Object();

  /**
   * Guards injectOnce so the injector is invoked at most once, even if the context-available
   * callback fires again.
   */
  private boolean injected = false;

  ForgotPasswordBaseActivity() {
    addContextListener();
  }

  public final ActivityComponentManager getComponentManager() {
      // The unlocked null test is the fast path. The second test, under the lock, stops two racing
      // threads from each creating a manager.
      if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectOnce() {
      if (!injected) {
      injected = true;
      ((ForgotPasswordActivityInjector) generatedComponent()).injectForgotPasswordActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
            injectOnce();
        }
      });
  }

  /**
   * Subclasses can override this to supply a different manager. getComponentManager calls it under
   * the lock only while the field is still null.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt can build injected view models for this activity,
    // passing the default factory as the delegate.
    return ViewModelFactories.createActivityViewModelFactory(this,super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
