/*
 * Abstract activity base that lazily builds a Hilt activity component manager and injects the
 * activity's members once its context becomes available. The constructor registers the context
 * listener. When it fires, injectMembers casts the generated component to SecuredWebViewInjector
 * and passes this activity to it as a SecuredWebViewActivity. The same component manager also
 * backs generatedComponent, and the default ViewModel factory is wrapped by Hilt's activity
 * factory.
 */
package com.calviren.citylink.common.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltInjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
   private final Object componentManagerLock = new Object();
   /**
    * volatile so that another thread sees a fully built manager once the unlocked null check in
    * getComponentManager finds it set.
    */
   private volatile ActivityComponentManager componentManager;
   private boolean injected;

   HiltInjectableActivity() {
      this.registerContextListener();
   }

   public final ActivityComponentManager getComponentManager() {
      // Double-checked locking: the unlocked check avoids the lock after the first build, and the
      // check inside the lock stops two threads from each creating a manager.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   protected void injectMembers() {
      // The injected flag limits injection to once per instance, even if the context-available
      // callback runs again.
      if (!this.injected) {
         // The unchecked cast assumes the runtime instance is a SecuredWebViewActivity, so any
         // other subclass fails when this line runs.
         this.injected = true;
         ((SecuredWebViewInjector) this.generatedComponent()).injectActivity((SecuredWebViewActivity) UnsafeCasts.unsafeCast(this));
      }

   }

   private void registerContextListener() {
      // The listener defers injection until a context exists, since the generated component is
      // built from the activity.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            HiltInjectableActivity.this.injectMembers();
         }
      });
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory wraps the factory AppCompatActivity would return, rather than replacing it.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }
}
