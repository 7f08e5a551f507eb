/*
 * Bound function reference that forwards each ViewState2 from the view model's view-state stream
 * to the activity's render method. It uses the static onRender bridge and the activity given as
 * receiver.
 */
package com.calviren.citylink.features.payment.presentation.topupsettings;

import com.calviren.citylink.features.payment.presentation.topupsettings.TopUpSettingsViewModel.ViewState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TopUpSettingsActivity$ViewStateAdapter extends FunctionReferenceImpl implements Function1 {
   public final void onViewState(ViewState2 p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      TopUpSettingsActivity.onRender((TopUpSettingsActivity)this.receiver, p0);
   }

   TopUpSettingsActivity$ViewStateAdapter(Object receiver) {
      super(1, receiver, TopUpSettingsActivity.class, "render", "render(Lcom/calviren/citylink/features/payment/presentation/topupsettings/TopUpSettingsViewModel$ViewState2;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      // The value is cast to ViewState2 and Unit is returned, as Function1 requires.
      onViewState((ViewState2)value);
      return Unit.INSTANCE;
   }
}
