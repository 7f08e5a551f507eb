/*
 * Base activity that sets up Hilt injection for PaymentSettingsActivity. The constructor registers
 * a context-available listener, so inject runs as soon as the activity has a context, before the
 * subclass reads injected fields. inject gets the component from generatedComponent, which lazily
 * builds one ActivityComponentManager under a lock, and passes this activity to
 * PaymentSettingsInjector. The default ViewModel factory is replaced with Hilt's so ViewModels can
 * be injected as well.
 */
package com.calviren.citylink.features.payment.presentation.paymentsettings;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Injection Wrapper class for PaymentSettingsActivity
 */
public abstract class PaymentSettingsActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so the double-checked locking in getComponentManager publishes a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a repeated context-available callback from injecting the activity a second time.
   */
  private boolean injected = false;

  PaymentSettingsActivityBase() {
    registerInjectionListener();
  }

  public final ActivityComponentManager getComponentManager() {
    // The outer check skips the lock after creation; the inner check keeps two threads that both
    // saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a re-entrant call during injection returns at once.
      injected = true;
      // noinspection unchecked
      ((PaymentSettingsInjector) generatedComponent()).injectActivity((PaymentSettingsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
    });
  }

  /**
   * Called at most once, from getComponentManager; protected so a subclass can return a different
   * manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate for ViewModels that Hilt does not supply.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
