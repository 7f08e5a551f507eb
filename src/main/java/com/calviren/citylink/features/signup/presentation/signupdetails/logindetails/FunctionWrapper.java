/*
 * Lets a two-argument Kotlin function act as a flow collector: each emitted value is handed to the
 * function together with the continuation. Two wrappers compare equal when their wrapped functions
 * are equal, and hashCode follows the wrapped function so equal wrappers hash alike.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.logindetails;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Unit;

public final class FunctionWrapper implements kotlinx.coroutines.flow.FlowCollector, FunctionAdapter {
   private final Function2 function;

   public FunctionWrapper(Function2 function) {
      this.function = function;
   }

   @Override
   public final kotlin.Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      // The function's result is passed on only when it is the kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() value. Any other result
      // is replaced by Unit.INSTANCE.
      Object result = this.function.invoke(value, continuation);
      if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final boolean equals(Object other) {
      // Any object that is both a FlowCollector and a FunctionAdapter can match, not only another
      // FunctionWrapper, because only the delegates are compared.
      return other instanceof kotlinx.coroutines.flow.FlowCollector && other instanceof FunctionAdapter ? Objects.equals(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
