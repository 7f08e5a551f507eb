package app.signup.productselection;

import android.view.View;

import databinding.FragmentSignupStateSelectorLegacyBinding;

import ku.l_2;

import lu.q_2;
import lu.t_2;

/**
 * Function object passed to the viewBinding delegate to bind the fragment's root view.
 */
final class Binder2 extends q_2 implements l_2<View, FragmentSignupStateSelectorLegacyBinding> {
  public static final Binder2 INSTANCE = new Binder2();

  Binder2() {
    super(1, FragmentSignupStateSelectorLegacyBinding.class, "bind", "bind(Landroid/view/View;)Lcom/calviren/citylink/databinding/FragmentSignupStateSelectorLegacyBinding;", 0);
  }

  @Override
  public final FragmentSignupStateSelectorLegacyBinding invoke(View view) {
    t_2.g(view, "p0");
    return FragmentSignupStateSelectorLegacyBinding.bind(view);
  }
}
