/*
 * Adapts a two-argument function into a focus-change listener, boxing the focus flag and passing
 * it along with the view.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OnFocusChangeListenerAdapter implements View.OnFocusChangeListener {
  private final Function2 callback;
  public OnFocusChangeListenerAdapter(Function2 callback) {
     this.callback = callback;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    Object result = this.callback.invoke(view, Boolean.valueOf(hasFocus));
    // The result is only checked for null and then discarded, because onFocusChange returns
    // nothing.
    Intrinsics.checkNotNull(result, "invoke(...)");
  }
}
