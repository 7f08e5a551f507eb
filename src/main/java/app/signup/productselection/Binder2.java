/*
 * A single shared function object that turns an inflated View into its
 * FragmentSignupStateSelectorLegacyBinding by calling that class's static bind;
 * StateSelectorFragment hands it to its view-binding delegate.
 */
package app.signup.productselection;

import android.view.View;

import databinding.FragmentSignupStateSelectorLegacyBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class Binder2 extends FunctionReferenceImpl implements Function1 {
  public static final Binder2 INSTANCE = new Binder2();

  Binder2() {
    super(1, FragmentSignupStateSelectorLegacyBinding.class, "bind", "bind(Landroid/view/View;)Lcom/calviren/citylink/databinding/FragmentSignupStateSelectorLegacyBinding;", 0);
  }

  public final FragmentSignupStateSelectorLegacyBinding invoke(View view) {
    // A null view fails here before bind is reached.
    Intrinsics.checkNotNullParameter(view, "p0");
    return FragmentSignupStateSelectorLegacyBinding.bind(view);
  }

    @Override
    public Object invoke(Object p0) {
        // Bridges the untyped Function1 call to the typed one, so a non-View argument fails with
        // ClassCastException.
        return invoke((View) p0);
    }
}
