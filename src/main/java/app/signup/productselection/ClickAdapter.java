/*
 * Adapts a one-argument Kotlin function to View click events, calling it with the clicked view.
 */
package app.signup.productselection;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ClickAdapter implements View.OnClickListener {
  private final Function1 listener;

  public ClickAdapter(Function1 listener) {
    this.listener = listener;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // A null result throws; any other result is ignored.
    Intrinsics.checkExpressionValueIsNotNull(this.listener.invoke(view), "invoke(...)");
  }
}
