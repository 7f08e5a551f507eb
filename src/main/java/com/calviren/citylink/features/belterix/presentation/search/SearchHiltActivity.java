package com.calviren.citylink.features.belterix.presentation.search;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import hs.e_2;

public abstract class SearchHiltActivity extends AppCompatActivity implements hs.c_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  SearchHiltActivity() {
    // Registered in the constructor so it is in place before a context is attached.
    registerContextListener();
  }

  // Lazily creates the component manager using double-checked locking.
  public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  /**
   * Despite the class name, injects into WhereIsBelteRixNumberActivity via its injector; runs at
   * most once.
   */
  protected void inject() {
    if (!injected) {
      // Set before injecting, so repeat context callbacks do not inject again.
      injected = true;
      WhereIsBelteRixNumberActivityInjector injector = (WhereIsBelteRixNumberActivityInjector) q();
      WhereIsBelteRixNumberActivity activity = (WhereIsBelteRixNumberActivity) e_2.a(this);
      injector.inject(activity);
    }
  }

  @Override
  public final Object q() {
    return getComponentManager().q();
  }

  // Injects as soon as a context becomes available to the activity.
  private void registerContextListener() {
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void a(Context context) {
        SearchHiltActivity.this.inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return es.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
