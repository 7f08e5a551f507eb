/*
 * Routes lifecycle events to RedeemViewModel; only ON_START does anything, and it calls onStart.
 */
package com.calviren.citylink.features.rewardscenter.presentation.redeem;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class RedeemViewModel_LifecycleAdapter implements GeneratedAdapter {
  final RedeemViewModel viewModel;

  RedeemViewModel_LifecycleAdapter(RedeemViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      // The ON_ANY pass is ignored because nothing here handles every event.
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // With a logger, approveCall decides whether onStart runs, so one method does not run twice
      // for the same event. Without a logger it always runs.
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        viewModel.onStart();
      }
    }
  }
}
