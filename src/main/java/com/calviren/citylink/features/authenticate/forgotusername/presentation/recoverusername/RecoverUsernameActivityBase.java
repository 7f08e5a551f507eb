/*
 * Hilt plumbing for RecoverUsernameActivity. The constructor registers a context-available
 * listener that injects the activity once through the RecoverUsernameActivityInjector component,
 * and the component manager behind it is built lazily, at most once. The default view model
 * factory is wrapped so view models can receive injected dependencies.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RecoverUsernameActivityBase extends AppCompatActivity implements GeneratedComponentManager {
  private final Object componentLock;
  /**
   * Volatile so that the unlocked first check in componentManager sees a manager fully set by
   * another thread.
   */
  private volatile ActivityComponentManager componentManager;
  private boolean injected;

  RecoverUsernameActivityBase() {
    componentLock = new Object();
    injected = false;
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the fast path returns without taking the lock, and the second check
   * inside the lock stops two threads from each creating a manager.
   */
  public final ActivityComponentManager componentManager() {
    if(this.componentManager != null) {
      return this.componentManager;
    }

    Object object = this.componentLock;
    synchronized(object) {
      if(this.componentManager != null) {
        return this.componentManager;
      }

      this.componentManager = this.createComponentManager();
    }

    return this.componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectIfNecessary() {
    if(!this.injected) {
      // The flag is set before injecting, so a repeated context callback never injects a second
      // time.
      this.injected = true;
      ((RecoverUsernameActivityInjector)this.generatedComponent()).injectRecoverUsernameActivity(((RecoverUsernameActivity)UnsafeCasts.unsafeCast(this)));
    }
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        RecoverUsernameActivityBase.this.injectIfNecessary();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
