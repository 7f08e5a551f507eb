package app.signup.productselection;

import android.widget.RadioGroup;

import ku.p_2;

import lu.t_2;

/**
 * Adapts a two-argument function into a checked-change listener; the checked id is boxed, so
 * receivers unbox it through Number.
 */
public final class CheckedChangeAdapter implements RadioGroup.OnCheckedChangeListener {
  private final p_2 listener;

  public CheckedChangeAdapter(p_2 listener) {
    this.listener = listener;
  }

  @Override // android.widget.RadioGroup.OnCheckedChangeListener
  public final void onCheckedChanged(RadioGroup radioGroup, int i) {
    t_2.c(this.listener.n(radioGroup, Integer.valueOf(i)), "invoke(...)");
  }
}
