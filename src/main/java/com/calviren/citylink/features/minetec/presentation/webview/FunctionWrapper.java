/*
 * emit hands each value and the caller's continuation to the wrapped function. It then reports
 * back to the flow either suspension or completion.
 */
package com.calviren.citylink.features.minetec.presentation.webview;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;
import kotlin.Unit;

/**
 * Adapts a two-argument function to kotlinx.coroutines.flow.FlowCollector. Equality and hashing follow the wrapped function.
 */
public final class FunctionWrapper implements kotlinx.coroutines.flow.FlowCollector, FunctionAdapter {
   private final Function2 function;

   public FunctionWrapper(Function2 function) {
      super();
      this.function = function;
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Object result = this.function.invoke(value, continuation);
      // If the function suspended, the COROUTINE_SUSPENDED marker is passed back so the caller
      // suspends too. Any other result is replaced by Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Override
   public final boolean equals(Object other) {
      // Two wrappers around the same function compare equal, as does any other FlowCollector that
      // is also a FunctionAdapter with an equal delegate.
      return other instanceof kotlinx.coroutines.flow.FlowCollector && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) : false;
   }

   @Override
   public final int hashCode() {
      // Hashes only the delegate, to match equals.
      return this.getFunctionDelegate().hashCode();
   }
}
