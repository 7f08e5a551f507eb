/*
 * Base activity that performs member injection once the activity's context becomes available, by
 * looking up its generated component and passing itself to that component's inject method. The
 * injected5 flag limits this to a single injection per instance.
 */
package com.calviren.citylink.presentation.account;

import android.content.Context;

import com.calviren.citylink.presentation.framework.activity.ScreenActivity;

public abstract class AccountActivityBase extends ScreenActivity {
  private boolean injected5 = false;

  AccountActivityBase() {
    registerContextListener();
  }

  @Override
  protected void inject() {
    // The guard turns repeated calls into a no-op, so a second context-available event or an extra
    // call from a subclass does not inject again.
    if (!injected5) {
      injected5 = true;
      ((VehicleModelSelectionActivityV2Injector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((VehicleModelSelectionActivityV2) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
