/*
 * Bound function reference that passes each LoadingState the view model emits to the activity's
 * renderLoading. It goes through the static onRenderLoading bridge, with the activity given at
 * construction as the receiver.
 */
package com.calviren.citylink.features.payment.presentation.topupsettings;

import com.calviren.citylink.features.payment.presentation.topupsettings.TopUpSettingsViewModel.LoadingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TopUpSettingsActivity$LoadingStateAdapter extends FunctionReferenceImpl implements Function1 {
   public final void onLoadingState(LoadingState p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      TopUpSettingsActivity.onRenderLoading((TopUpSettingsActivity)this.receiver, p0);
   }

   TopUpSettingsActivity$LoadingStateAdapter(Object receiver) {
      super(1, receiver, TopUpSettingsActivity.class, "renderLoading", "renderLoading(Lcom/calviren/citylink/features/payment/presentation/topupsettings/TopUpSettingsViewModel$LoadingState;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      // The untyped value is cast to LoadingState, and Unit is returned because Function1 must
      // return a value.
      onLoadingState((LoadingState)value);
      return Unit.INSTANCE;
   }
}
