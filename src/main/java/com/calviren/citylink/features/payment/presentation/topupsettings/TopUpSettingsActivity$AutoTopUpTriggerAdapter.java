package com.calviren.citylink.features.payment.presentation.topupsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound to the view model. The boxed trigger choice is unboxed with intValue, so a null value
 * throws before onAutoTopUpTriggerOptionSelected runs.
 */
final class TopUpSettingsActivity$AutoTopUpTriggerAdapter extends FunctionReferenceImpl implements Function1 {
   public final void onAutoTopUpTriggerSelected(int p0) {
      ((TopUpSettingsViewModel)this.receiver).onTopUpTriggerSelected(p0);
   }

   TopUpSettingsActivity$AutoTopUpTriggerAdapter(Object receiver) {
      super(1, receiver, TopUpSettingsViewModel.class, "onAutoTopUpTriggerOptionSelected", "onAutoTopUpTriggerOptionSelected(I)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      onAutoTopUpTriggerSelected(((Number)value).intValue());
      return Unit.INSTANCE;
   }
}
