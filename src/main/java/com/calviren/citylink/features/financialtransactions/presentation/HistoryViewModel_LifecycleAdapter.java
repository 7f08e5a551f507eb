/*
 * Dispatches lifecycle events from an owner to the held HistoryViewModel, calling its onResume
 * only for ON_RESUME. When the caller marks the call as being for catch-all handlers it returns at
 * once. Otherwise a logger, if one is present, may refuse a repeated call.
 */
package com.calviren.citylink.features.financialtransactions.presentation;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class HistoryViewModel_LifecycleAdapter implements GeneratedAdapter {
  final HistoryViewModel viewModel;

  HistoryViewModel_LifecycleAdapter(final HistoryViewModel viewModel) {
    this.viewModel=viewModel;
  }

  @Override
  public void callMethods(final LifecycleOwner owner, final Lifecycle.Event event,
      final boolean hasMethodCallsForEvent, final MethodCallsLogger logger) {
    boolean _hasLogger=logger!=null;
    if(hasMethodCallsForEvent) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if(!_hasLogger || logger.approveCall("onResume", 1)) {
        viewModel.onResume();
      }
    }
  }
}
