/*
 * Forwards lifecycle events to RecoverUsernameViewModel, calling its onStart only on ON_START.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class RecoverUsernameViewModel_LifecycleAdapter implements GeneratedAdapter {
  final RecoverUsernameViewModel viewModel;

  RecoverUsernameViewModel_LifecycleAdapter(RecoverUsernameViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasMethodCallsLogger = logger != null;
    // Calls with onAny set are ignored, so onStart runs only on the pass for the specific event.
    if (onAny) return;
    if (event == Lifecycle.Event.ON_START) {
      // With a logger present, approveCall stops onStart from running twice in one dispatch;
      // without a logger it always runs.
      if (!hasMethodCallsLogger || logger.approveCall("onStart", 1)) {
        viewModel.onStart();
      }
    }
  }
}
