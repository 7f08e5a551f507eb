/*
 * Adapts a Kotlin one-argument function into a LiveData Observer. Each new value goes straight to
 * the function, and the function's result is ignored.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

final class FunctionObserver implements Observer, FunctionAdapter {
   private final kotlin.jvm.functions.Function1 function;

   /**
    * Rejects a null function at construction, so onChanged never has to check for one.
    */
   FunctionObserver(kotlin.jvm.functions.Function1 function) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final kotlin.Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Equal only to an object that is both an Observer and an FunctionAdapter whose a() is equal.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         result = kotlin.jvm.internal.Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   /**
    * The hash follows the wrapped function, so two wrappers of equal functions are equal and hash
    * alike, as the equals contract needs.
    */
   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
