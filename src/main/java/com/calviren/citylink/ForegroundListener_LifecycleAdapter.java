package com.calviren.citylink;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * The generated Adapter to help dispatch {@link androidx.lifecycle.Lifecycle} events to a
 * {@link ForegroundListener}.
 *
 * DO NOT EDIT.
 */
public class ForegroundListener_LifecycleAdapter implements GeneratedAdapter {
  final ForegroundListener target;

  ForegroundListener_LifecycleAdapter(ForegroundListener target) {
    this.target = target;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("onForeground", 1)) {
        target.onForeground();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onBackground", 1)) {
        target.onBackground();
      }
      return;
    }
  }
}
