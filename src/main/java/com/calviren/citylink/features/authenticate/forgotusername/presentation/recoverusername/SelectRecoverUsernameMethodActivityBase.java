/*
 * Hilt plumbing for SelectRecoverUsernameMethodActivity. A listener registered in the constructor
 * calls injectIfNecessary once a context is available, which injects the subclass through the
 * SelectRecoverUsernameMethodMembersInjector component. The component manager is created on first
 * use and reused afterwards.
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

public abstract class SelectRecoverUsernameMethodActivityBase extends AppCompatActivity implements GeneratedComponentManager {
  private final Object componentLock;
  /**
   * Volatile so that the unlocked first check in componentManager sees a manager fully published
   * by another thread.
   */
  private volatile ActivityComponentManager componentManager;
  private boolean injected;

  SelectRecoverUsernameMethodActivityBase() {
    componentLock = new Object();
    injected = false;
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the outer check avoids taking the lock once the manager exists, and
   * the inner check keeps two racing threads from creating two managers.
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
      // Setting the flag first means any later context callback skips injection.
      this.injected = true;
      ((SelectRecoverUsernameMethodMembersInjector)this.generatedComponent()).injectMembers(((SelectRecoverUsernameMethodActivity)UnsafeCasts.unsafeCast(this)));
    }
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        SelectRecoverUsernameMethodActivityBase.this.injectIfNecessary();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wrapping the default factory lets Hilt build view models with injected dependencies; the
    // subclass's ViewModelLazy reaches this factory through DefaultViewModelFactoryProvider.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
