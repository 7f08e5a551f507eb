/*
 * Wraps a one-argument Kotlin function as a click listener, passing it the clicked view and
 * discarding any result.
 */
package app.ui.click;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {

  private final Function1 action;


  public ActionClickListener(Function1 action) {
    this.action = action;
  }

  @Override
  public final void onClick(View it) {
    action.invoke(it);
  }
}
