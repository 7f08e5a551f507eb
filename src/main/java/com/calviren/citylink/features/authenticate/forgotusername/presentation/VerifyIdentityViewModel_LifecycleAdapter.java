/*
 * Dispatches lifecycle events to a VerifyIdentityViewModel, forwarding only ON_START as a call to
 * its onStart(). Calls where onAny is true are ignored, and a logger, if given, must approve the
 * call first.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class VerifyIdentityViewModel_LifecycleAdapter implements GeneratedAdapter {
  final VerifyIdentityViewModel mReceiver;

  VerifyIdentityViewModel_LifecycleAdapter(VerifyIdentityViewModel receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // Without a logger the call always happens; with one, approveCall("onStart", 1) decides.
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        mReceiver.onStart();
      }
    }
  }
}
