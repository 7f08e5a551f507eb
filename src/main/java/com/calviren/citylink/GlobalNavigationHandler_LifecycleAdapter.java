package com.calviren.citylink;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * The generated Adapter to help dispatch {@link androidx.lifecycle.Lifecycle} events to a
 * {@link GlobalNavigationHandler}.
 *
 * DO NOT EDIT.
 */
public class GlobalNavigationHandler_LifecycleAdapter implements GeneratedAdapter {
  final GlobalNavigationHandler target;

  GlobalNavigationHandler_LifecycleAdapter(GlobalNavigationHandler target) {
    this.target = target;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogger || logger.approveCall("onCreate", 1)) {
        target.onCreate();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onForeground", 1)) {
        target.onForeground();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onBackground", 1)) {
        target.onBackground();
      }
      return;
    }
  }
}
