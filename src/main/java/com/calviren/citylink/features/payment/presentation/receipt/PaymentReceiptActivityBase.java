/*
 * Base activity, built on ReceiptActivity, that sets up Hilt injection for PaymentReceiptActivity.
 * Registering a context-available listener in the constructor makes inject run once a context
 * exists, before injected fields are used. inject reads the component through generatedComponent,
 * which lazily creates a single ActivityComponentManager under a lock, then hands the activity to
 * PaymentReceiptInjector. The ViewModel factory is swapped for Hilt's so ViewModels can be
 * injected.
 */
package com.calviren.citylink.features.payment.presentation.receipt;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.receipt.ReceiptActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Injection Wrapper class for PaymentReceiptActivity
 */
public abstract class PaymentReceiptActivityBase extends ReceiptActivity implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so a manager created inside the lock is fully visible to threads that read it without
   * the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that repeated context callbacks do not inject twice.
   */
  private boolean injected = false;

  PaymentReceiptActivityBase() {
    registerInjectionListener();
  }

  public final ActivityComponentManager getComponentManager() {
    // The first check avoids locking after creation; the second stops racing threads from each
    // creating a manager.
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
      // Marked before injection, so a nested call during injection does nothing.
      injected = true;
      // noinspection unchecked
      ((PaymentReceiptInjector) generatedComponent()).injectActivity((PaymentReceiptActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the ReceiptActivity factory as its fallback for ViewModels it does
    // not provide.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called at most once, through getComponentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
