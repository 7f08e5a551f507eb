/*
 * Lets VehicleDetailsFragment.navigate serve as a one-argument Kotlin function. invoke casts the
 * emitted value to a NavigationEvent, forwards it to the bound fragment through the static
 * accessNavigate helper, and returns Unit to satisfy Function1.
 */
package com.calviren.citylink.features.vehicles.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NavigateAdapter extends FunctionReferenceImpl implements Function1 {
   NavigateAdapter(Object receiver) {
      // The receiver is the fragment instance that accept later casts back and calls.
      super(1, receiver, VehicleDetailsFragment.class, "navigate", "navigate(Lcom/calviren/citylink/features/vehicles/presentation/VehicleDetailsViewModel$NavigationEvent;)V", 0);
   }

   @Override
   public Object invoke(Object event) {
      this.accept((VehicleDetailsViewModel.NavigationEvent)event);
      return Unit.INSTANCE;
   }

   public final void accept(VehicleDetailsViewModel.NavigationEvent event) {
      VehicleDetailsFragment.accessNavigate((VehicleDetailsFragment)this.receiver, event);
   }
}
