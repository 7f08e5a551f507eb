/*
 * Bound function reference that forwards each boolean it receives to the fragment's Next-button
 * visibility setter.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import kotlin.Unit;

final class ShowNextButtonRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
   ShowNextButtonRef(Object receiver) {
      super(1, receiver, TravelSelectorFragment.class, "showNextButton", "showNextButton(Z)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      // Unboxing a null Boolean here throws NullPointerException.
      this.showNextButton((Boolean)value);
      return Unit.INSTANCE;
   }

   public final void showNextButton(boolean p0) {
      TravelSelectorFragment.setNextVisibleOf((TravelSelectorFragment)this.receiver, p0);
   }
}
