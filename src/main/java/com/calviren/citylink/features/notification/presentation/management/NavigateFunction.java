/*
 * Function reference that lets the navigation LiveData observer reach the activity's private
 * navigate method. It casts the stored receiver to NotificationManagementActivityLegacy and calls
 * the static callNavigate accessor.
 */
package com.calviren.citylink.features.notification.presentation.management;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class NavigateFunction extends FunctionReferenceImpl implements Function1 {
   @Override
   public Object invoke(Object value) {
      this.accept((NotificationManagementViewModelLegacy.NavigationEvent)value);
      return Unit.INSTANCE;
   }

   public final void accept(NotificationManagementViewModelLegacy.NavigationEvent p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      NotificationManagementActivityLegacy.callNavigate((NotificationManagementActivityLegacy)this.receiver, p0);
   }

   NavigateFunction(Object receiver) {
      // Arity 1, the method name and its JVM signature describe the referenced method. Kotlin
      // function references compare these, together with the receiver, in equals.
      super(1, receiver, NotificationManagementActivityLegacy.class, "navigate", "navigate(Lcom/calviren/citylink/features/notification/presentation/management/NotificationManagementViewModelLegacy$NavigationEvent;)V", 0);
   }
}
