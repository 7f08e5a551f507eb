/*
 * Supplies the dependency-injection setup for the change-password activity. The component manager
 * is created lazily on first use. A context-available listener, registered in the constructor,
 * injects the activity's members once. The default ViewModel factory is routed through Hilt. The
 * component from generatedComponent is cast to ChangePasswordActivityInjector and given this
 * activity, so injected fields are filled as soon as the activity's context becomes available.
 */
package com.calviren.citylink.features.authenticate.changepassword.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ChangePasswordActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Marked volatile so the double-checked locking in getComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it. The listener is registered
   * here so that it is in place before the activity receives a context.
   */
  ChangePasswordActivityBase() {
    super();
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

  /**
   * An overridable hook that is called at most once, while componentManagerLock is held.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectOnce() {
    // The flag is set before the injector runs, so a repeated onContextAvailable callback does not
    // inject a second time.
    if (!injected) {
      injected = true;
      ChangePasswordActivityInjector injector = (ChangePasswordActivityInjector) generatedComponent();
      ChangePasswordActivity uncheckedActivity = (ChangePasswordActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);

      injector.injectActivity(uncheckedActivity);
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the framework's default factory to Hilt's activity factory, which is used for
    // ViewModels obtained without an explicit factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
