/*
 * Lets VehicleDetailsFragment.render serve as a one-argument Kotlin function. invoke casts each
 * emitted value to a ViewState, forwards it to the bound fragment through the static accessRender
 * helper, and returns Unit to satisfy Function1.
 */
package com.calviren.citylink.features.vehicles.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RenderAdapter extends FunctionReferenceImpl implements Function1 {
   RenderAdapter(Object receiver) {
      super(1, receiver, VehicleDetailsFragment.class, "render", "render(Lcom/calviren/citylink/features/vehicles/presentation/VehicleDetailsViewModel$ViewState;)V", 0);
   }

   @Override
   public Object invoke(Object state) {
      this.accept((VehicleDetailsViewModel.ViewState)state);
      return Unit.INSTANCE;
   }

   public final void accept(VehicleDetailsViewModel.ViewState state) {
      VehicleDetailsFragment.accessRender((VehicleDetailsFragment)this.receiver, state);
   }
}
