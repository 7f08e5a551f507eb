/*
 * Adapts a Kotlin one-argument function into an Android OnClickListener and forwards each clicked
 * view to that function.
 */
package ui.tagdelivery;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickListenerAdapter implements android.view.View.OnClickListener {
  private final Function1<View, Unit> listener;
  
  public ClickListenerAdapter(final Function1 listener) {
    this.listener = listener;
  }
  
  @Override
  public final void onClick(final View it) {
    listener.invoke(it);
  }
}
