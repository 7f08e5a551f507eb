package com.calviren.citylink.presentation.account;

import android.content.Context;

import com.calviren.citylink.presentation.framework.activity.ScreenActivity;

/**
 * Injection is tied to context availability, so dependencies are filled once the activity gets its
 * context.
 */
public abstract class AccountActivityBase extends ScreenActivity {
  private boolean injected5 = false;

  AccountActivityBase() {
    registerContextListener();
  }

  @Override
  protected void inject() {
    // The flag makes inject() run only once, however often it is called.
    if (!injected5) {
      injected5 = true;
      ((VehicleModelSelectionActivityV2Injector) ((hs.c_2) hs.e_2.a(this)).q()).inject((VehicleModelSelectionActivityV2) hs.e_2.a(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }
}
