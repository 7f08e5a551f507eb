/*
 * Adapts a suspending Kotlin function of value and continuation into a Flow collector. Each
 * emitted value is passed straight to the function, and equals and hashCode delegate to that
 * function.
 */
package com.calviren.citylink.features.vehicles.presentation;

import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendFunctionFlowAdapterCopy implements FlowCollector, FunctionAdapter {
   private final Function2 function;

   public SuspendFunctionFlowAdapterCopy(Function2 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Object result = this.function.invoke(value, continuation);
      // The suspension marker must be passed back as is so the caller suspends. A completed call
      // instead yields Unit, discarding whatever the function returned.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Equality holds with any FlowCollector that is also a FunctionAdapter and wraps an equal
      // function; all other objects are unequal.
      if (other instanceof FlowCollector && other instanceof FunctionAdapter) {
         result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
