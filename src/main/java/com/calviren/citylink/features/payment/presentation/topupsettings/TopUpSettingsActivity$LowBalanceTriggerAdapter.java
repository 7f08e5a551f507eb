package com.calviren.citylink.features.payment.presentation.topupsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound to the view model for the manual low-balance buttons. Unboxing with intValue means a null
 * value throws before the view model is called.
 */
final class TopUpSettingsActivity$LowBalanceTriggerAdapter extends FunctionReferenceImpl implements Function1 {
   public final void onLowBalanceTriggerSelected(int p0) {
      ((TopUpSettingsViewModel)this.receiver).onLowBalanceTriggerSelected(p0);
   }

   TopUpSettingsActivity$LowBalanceTriggerAdapter(Object receiver) {
      super(1, receiver, TopUpSettingsViewModel.class, "onLowBalanceTriggerOptionSelected", "onLowBalanceTriggerOptionSelected(I)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      onLowBalanceTriggerSelected(((Number)value).intValue());
      return Unit.INSTANCE;
   }
}
