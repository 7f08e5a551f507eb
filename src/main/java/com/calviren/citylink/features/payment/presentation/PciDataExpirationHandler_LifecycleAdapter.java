/*
 * Sends lifecycle events to PciDataExpirationHandler. ON_PAUSE calls
 * onApplicationEnteredBackground, ON_RESUME calls onApplicationEnteredForeground, and every other
 * event is ignored.
 */
package com.calviren.citylink.features.payment.presentation;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PciDataExpirationHandler_LifecycleAdapter implements GeneratedAdapter {
  final PciDataExpirationHandler handler;

  PciDataExpirationHandler_LifecycleAdapter(PciDataExpirationHandler handler) {
    this.handler = handler;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The handler has no catch-all method, so the pass made for any event does nothing.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      // With no logger the method runs directly; with a logger, approveCall decides whether it
      // runs.
      if (!hasLogger || logger.approveCall("onApplicationEnteredBackground", 1)) {
        handler.onApplicationEnteredBackground();
      }
    }
    else if (event == Lifecycle.Event.ON_RESUME) {
      // The same gate applies to the resume method, under its own name.
      if (!hasLogger || logger.approveCall("onApplicationEnteredForeground", 1)) {
        handler.onApplicationEnteredForeground();
      }
    }
  }
}
