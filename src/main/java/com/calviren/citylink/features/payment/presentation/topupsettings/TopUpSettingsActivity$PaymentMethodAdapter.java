/*
 * Relays each payment method model from the view model's payment-method stream to the activity.
 * The activity then opens the bottom sheet that asks the user to confirm switching to that method.
 * The receiver must be a TopUpSettingsActivity, because onPaymentMethodSwitch casts it before
 * calling the static bridge.
 */
package com.calviren.citylink.features.payment.presentation.topupsettings;

import com.calviren.lib.linktcore.presentation.widget.PaymentMethodView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TopUpSettingsActivity$PaymentMethodAdapter extends FunctionReferenceImpl implements Function1 {
   public final void onPaymentMethodSwitch(PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      TopUpSettingsActivity.onShowConfirmSwitchBottomSheet((TopUpSettingsActivity)this.receiver, p0);
   }

   TopUpSettingsActivity$PaymentMethodAdapter(Object receiver) {
      super(1, receiver, TopUpSettingsActivity.class, "showConfirmSwitchBottomSheet", "showConfirmSwitchBottomSheet(Lcom/calviren/lib/linktcore/presentation/widget/PaymentMethodView$PaymentMethodViewState$PaymentMethodUiModel;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      // The cast requires the emitted value to be a PaymentMethodUiModel.
      onPaymentMethodSwitch((PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel)value);
      return Unit.INSTANCE;
   }
}
