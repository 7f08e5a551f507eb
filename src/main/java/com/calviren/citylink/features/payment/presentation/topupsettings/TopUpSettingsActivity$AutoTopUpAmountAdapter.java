package com.calviren.citylink.features.payment.presentation.topupsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound to the view model, not the activity. The boxed choice is unboxed with intValue, so a null
 * value throws before the view model is called.
 */
final class TopUpSettingsActivity$AutoTopUpAmountAdapter extends FunctionReferenceImpl implements Function1 {
   public final void onAutoTopUpAmountSelected(int p0) {
      ((TopUpSettingsViewModel)this.receiver).onTopUpAmountSelected(p0);
   }

   TopUpSettingsActivity$AutoTopUpAmountAdapter(Object receiver) {
      super(1, receiver, TopUpSettingsViewModel.class, "onAutoTopUpAmountOptionSelected", "onAutoTopUpAmountOptionSelected(I)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      onAutoTopUpAmountSelected(((Number)value).intValue());
      return Unit.INSTANCE;
   }
}
