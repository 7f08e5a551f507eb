/*
 * Lifecycle adapter that forwards only the ON_START event to the view model's onStart, ignoring
 * every other event.
 */
package com.calviren.citylink.features.tripdetails.presentation;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TripDetailsViewModel_LifecycleAdapter implements GeneratedAdapter {
  final TripDetailsViewModel viewModel;

  TripDetailsViewModel_LifecycleAdapter(TripDetailsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      // The view model has no any-event handler, so a call flagged onAny does nothing.
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // Without a logger, onStart always runs; with one, approveCall decides whether it runs, so
      // it can block a duplicate dispatch.
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        viewModel.onStart();
      }
    }
  }
}
