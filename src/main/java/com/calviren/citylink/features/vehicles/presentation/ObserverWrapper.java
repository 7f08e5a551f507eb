/*
 * Turns a Kotlin Function1 into a LiveData Observer that calls the function with each delivered
 * value. Equality and hash code come from the wrapped function, so two wrappers around equal
 * functions count as the same observer when LiveData looks one up.
 */
package com.calviren.citylink.features.vehicles.presentation;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ObserverWrapper implements Observer, FunctionAdapter {
   private final Function1 function;

   ObserverWrapper(Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Another Observer that is also a FunctionAdapter is compared by its delegate; any other
      // object is never equal.
      if(other instanceof Observer && other instanceof FunctionAdapter) {
         equal = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
