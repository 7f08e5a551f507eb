/*
 * Bound function reference to TravelSelectorFragment's render method. It lets a LiveData observer
 * pass each ViewState to the fragment this reference was created with.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import kotlin.Unit;

final class RenderFunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
   RenderFunctionRef(Object receiver) {
      super(1, receiver, TravelSelectorFragment.class, "render", "render(Lcom/calviren/citylink/features/signup/presentation/productselect/TravelSelectorViewModel$ViewState;)V", 0);
   }

   public final void render(TravelSelectorViewModel.ViewState p0) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
      TravelSelectorFragment.renderFragmentState((TravelSelectorFragment)this.receiver, p0);
   }

   @Override
   public Object invoke(Object value) {
      // The cast throws ClassCastException for a value that is not a ViewState, and a null value
      // fails the non-null check in render.
      this.render((TravelSelectorViewModel.ViewState)value);
      return Unit.INSTANCE;
   }
}
