/*
 * Base activity that lazily builds one ActivityComponentManager per instance and uses its
 * generated component to field-inject the activity as a TermsAndConditionsActivity. The
 * constructor registers a context-available listener, so injection happens when the activity first
 * gets its context rather than in subclass code. The default ViewModel factory is routed through
 * Hilt's activity factory.
 */
package com.calviren.citylink.features.signuplegacy.presentation.termsandconditions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TermsAndConditionsBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  TermsAndConditionsBaseActivity() {
    registerOnContextAvailableListener();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock once the manager exists; the inner check stops two threads
    // that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the injector runs, so if injection throws it is not attempted again
      // on a later context callback.
      injected = true;
      ((TermsAndConditionsInjector) generatedComponent()).injectActivity(UnsafeCasts.<TermsAndConditionsActivity>unsafeCast(this));
    }
  }

  // Injects the activity as soon as a context is available
  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is combined with the superclass factory, which is passed in as the delegate
    // for view models Hilt does not handle.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
