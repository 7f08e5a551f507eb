/*
 * Wraps the view model's error handler as a one-argument Kotlin function bound to one view model
 * instance, so the RxJava error callback in fetchClasses can pass a Throwable on to
 * onModelClassError.
 */
package com.calviren.citylink.presentation.account;

final class ModelClassErrorFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
   public final void invoke(Throwable error) {
      VehicleClassSelectionViewModel.onModelClassError((VehicleClassSelectionViewModel) this.receiver, error);
   }

   @Override
   public Object invoke(Object error) {
      this.invoke((Throwable) error);
      return kotlin.Unit.INSTANCE;
   }

   ModelClassErrorFunction(Object receiver) {
      super(1, receiver, VehicleClassSelectionViewModel.class, "onModelClassError",
            "onModelClassError(Ljava/lang/Throwable;)V", 0);
   }
}
