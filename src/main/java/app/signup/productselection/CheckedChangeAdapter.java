/*
 * Adapts a two-argument Kotlin function to RadioGroup's checked-change callback, passing the group
 * and the boxed checked id on each change.
 */
package app.signup.productselection;

import android.widget.RadioGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeAdapter implements RadioGroup.OnCheckedChangeListener {
  private final Function2 listener;

  public CheckedChangeAdapter(Function2 listener) {
    this.listener = listener;
  }

  @Override // android.widget.RadioGroup.OnCheckedChangeListener
  public final void onCheckedChanged(RadioGroup radioGroup, int i) {
    // The function's result is only null-checked, then dropped.
    Intrinsics.checkExpressionValueIsNotNull(this.listener.invoke(radioGroup, Integer.valueOf(i)), "invoke(...)");
  }
}
