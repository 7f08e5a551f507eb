/*
 * Bound function reference that hands each ViewEvent from the view model's event stream to the
 * activity's navigate method. It calls the static onNavigate bridge, with the receiver as the
 * activity that handles the event.
 */
package com.calviren.citylink.features.payment.presentation.topupsettings;

import com.calviren.citylink.features.payment.presentation.topupsettings.TopUpSettingsViewModel.ViewEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TopUpSettingsActivity$NavigationAdapter extends FunctionReferenceImpl implements Function1 {
   public final void onNavigationEvent(ViewEvent p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      TopUpSettingsActivity.onNavigate((TopUpSettingsActivity)this.receiver, p0);
   }

   TopUpSettingsActivity$NavigationAdapter(Object receiver) {
      super(1, receiver, TopUpSettingsActivity.class, "navigate", "navigate(Lcom/calviren/citylink/features/payment/presentation/topupsettings/TopUpSettingsViewModel$ViewEvent;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      // The value is cast to ViewEvent before forwarding, and Unit is returned to meet the
      // Function1 contract.
      onNavigationEvent((ViewEvent)value);
      return Unit.INSTANCE;
   }
}
