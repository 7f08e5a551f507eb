package app.signup.productselection;

import android.view.View;

import ku.l_2;

import lu.t_2;

/**
 * Adapts a one-argument function into a click listener, passing the clicked view.
 */
public final class ClickAdapter implements View.OnClickListener {
  private final l_2 listener;

  public ClickAdapter(l_2 listener) {
    this.listener = listener;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    t_2.c(this.listener.invoke(view), "invoke(...)");
  }
}
