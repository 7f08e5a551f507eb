/*
 * Turns a two-argument function taking a value and a continuation into a Kotlin Flow collector.
 * emit passes each value to the wrapped function, and equality and hashing depend only on that
 * function.
 */
package com.calviren.citylink.common.webview;

import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class FunctionFlowCollector implements FlowCollector<Object>, FunctionAdapter {
   private final Function2<Object, Continuation<? super Unit>, Object> function;

   public FunctionFlowCollector(Function2<Object, Continuation<? super Unit>, Object> function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final Object emit(Object value, Continuation<? super Unit> continuation) {
      Object result = this.function.invoke(value, continuation);
      // If the function suspended, its marker is returned so the caller suspends too. Any other
      // result is replaced by Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal to any FlowCollector that is also a FunctionAdapter and wraps an equal function,
      // even one of another class. hashCode uses the same delegate, so the two stay consistent.
      return other instanceof FlowCollector && other instanceof FunctionAdapter
            ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())
            : false;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
