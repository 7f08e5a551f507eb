package com.calviren.citylink.features.payment.presentation.paymentsettings;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Injection Wrapper class for PaymentSettingsActivity
 */
public abstract class PaymentSettingsActivityBase extends AppCompatActivity implements hs.c_2 {
  /**
   * Volatile so that the unlocked null check in getComponentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  PaymentSettingsActivityBase() {
    registerInjectionListener();
  }

  /**
   * The manager is created at most once, even under concurrent calls. Later reads skip the lock.
   */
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

  protected void inject() {
    // The flag is set before injecting, so a repeated context-available callback never injects
    // twice.
    if (!injected) {
      injected = true;
      // noinspection unchecked
      ((PaymentSettingsInjector) q()).injectActivity((PaymentSettingsActivity) hs.e_2.a(this));
    }
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new g.b_2() {
        @Override
        public void a(Context context) {
          inject();
        }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object q() {
    return getComponentManager().q();
  }

  /**
   * This wraps the superclass factory rather than replacing it.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return es.a_2.a(this,
        super.getDefaultViewModelProviderFactory());
  }
}
