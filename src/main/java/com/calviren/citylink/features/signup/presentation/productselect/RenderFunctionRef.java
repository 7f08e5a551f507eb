package com.calviren.citylink.features.signup.presentation.productselect;

import yt.f0_2;

/**
 * Bound to the fragment passed in. Every emitted ViewState goes to renderFragmentState.
 */
final class RenderFunctionRef extends lu.q_2 implements ku.l_2 {
   RenderFunctionRef(Object receiver) {
      super(1, receiver, TravelSelectorFragment.class, "render", "render(Lcom/calviren/citylink/features/signup/presentation/productselect/TravelSelectorViewModel$ViewState;)V", 0);
   }

   public final void render(TravelSelectorViewModel.ViewState p0) {
      lu.t_2.g(p0, "p0");
      TravelSelectorFragment.renderFragmentState((TravelSelectorFragment)this.e, p0);
   }

   @Override
   public Object invoke(Object value) {
      // The LiveData this observes must emit ViewState values only.
      this.render((TravelSelectorViewModel.ViewState)value);
      return f0_2.a;
   }
}
