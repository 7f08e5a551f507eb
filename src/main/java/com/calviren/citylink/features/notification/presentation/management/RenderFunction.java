/*
 * Function reference that forwards each ViewState from the view model's LiveData to the activity's
 * private render method, using callRender on the stored receiver cast to the activity.
 */
package com.calviren.citylink.features.notification.presentation.management;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class RenderFunction extends FunctionReferenceImpl implements Function1 {
   @Override
   public Object invoke(Object value) {
      this.accept((NotificationManagementViewModelLegacy.ViewState)value);
      return Unit.INSTANCE;
   }

   public final void accept(NotificationManagementViewModelLegacy.ViewState p0) {
      // A null state is rejected before render runs, because render chooses its branch from the
      // state's type.
      Intrinsics.checkNotNullParameter(p0, "p0");
      NotificationManagementActivityLegacy.callRender((NotificationManagementActivityLegacy)this.receiver, p0);
   }

   RenderFunction(Object receiver) {
      super(1, receiver, NotificationManagementActivityLegacy.class, "render", "render(Lcom/calviren/citylink/features/notification/presentation/management/NotificationManagementViewModelLegacy$ViewState;)V", 0);
   }
}
