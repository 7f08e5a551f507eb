/*
 * Adapts a two-argument Kotlin function into a FlowCollector for flow collection. Each emit hands
 * the value and the continuation to the function, and equals and hashCode rely only on that
 * function.
 */
package com.calviren.citylink.features.vehicles.presentation;

// Adapts a suspending function to a flow collector.
public final class RegistrationStateFlowCollector implements kotlinx.coroutines.flow.FlowCollector, kotlin.jvm.internal.FunctionAdapter {
   private final kotlin.jvm.functions.Function2 function;

   public RegistrationStateFlowCollector(kotlin.jvm.functions.Function2 function) {
      // Checks for null before storing, since emit and hashCode dereference the function.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final kotlin.Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      // The result is inspected rather than returned directly, because a collector's emit yields
      // only Unit or the suspension marker.
      Object result = this.function.invoke(value, continuation);
      // A result identical to kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() is passed back unchanged, and any other result is
      // replaced by kotlin.Unit.INSTANCE.
      if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final boolean equals(Object other) {
      // Compares delegates with Intrinsics.areEqual, so the check is null-safe and uses the
      // function's own equals.
      return other instanceof kotlinx.coroutines.flow.FlowCollector && other instanceof kotlin.jvm.internal.FunctionAdapter ? kotlin.jvm.internal.Intrinsics.areEqual(this.getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate()) : false;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
