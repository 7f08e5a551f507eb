/*
 * Adapts a three-argument function into a TextView editor-action listener. The view, action id and
 * key event pass straight through, and the function's Boolean result says whether the action was
 * handled.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
  private final Function3 callback;
  public EditorActionListener(Function3 callback) {
    this.callback = callback;
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    Object result = this.callback.invoke(view, actionId, event);
    Intrinsics.checkNotNull(result, "invoke(...)");
    return ((Boolean)result).booleanValue();
  }
}
