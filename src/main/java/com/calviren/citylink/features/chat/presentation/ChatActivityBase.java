/*
 * Hooks this Compose activity into Hilt's activity component. The constructor registers a
 * context-available listener. When that listener fires, the activity fetches the component from a
 * lazily built ActivityComponentManager, casts it to ChatActivityCallback and hands itself over
 * for injection. The manager is created at most once, under componentLock, and the default
 * ViewModel factory is routed through Hilt's activity factory.
 */
package com.calviren.citylink.features.chat.presentation;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/** Hilt base for {@link ChatActivity}: holds the component manager and injects the activity once a context is available. */
public abstract class ChatActivityBase extends ComponentActivity implements dagger.hilt.internal.GeneratedComponentManager {
   private final Object componentLock = new Object();
   /**
    * Volatile so that the unlocked null check in getComponentManager sees a fully published
    * manager once another thread has set it.
    */
   private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   /**
    * Guards injectOnContextAvailable, so repeated context-available callbacks inject the activity
    * at most once.
    */
   private boolean injected;

   ChatActivityBase() {
      super();
      this.injected = false;
      // Registered in the constructor so the listener already exists when ComponentActivity
      // reports its context as available.
      this.registerContextListener();
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
      // Double-checked locking: the first read skips the lock once the manager exists, and the
      // second read under the lock stops two threads from each creating one.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected void injectOnContextAvailable() {
      if (!this.injected) {
         this.injected = true;
         ((ChatActivityCallback)this.generatedComponent()).onChatActivity((ChatActivity)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            ChatActivityBase.this.injectOnContextAvailable();
         }
      });
   }

   /**
    * Overridable, so a subclass can supply a different manager; getComponentManager calls it at
    * most once.
    */
   protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
      return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the superclass factory to Hilt as the fallback for ViewModels that Hilt does not
      // provide.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
