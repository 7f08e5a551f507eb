/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer: onChanged hands each value to the
 * function and drops its result. Equality and hashing follow the wrapped function, so observers
 * wrapping equal functions compare equal.
 */
package com.calviren.citylink.features.payment.presentation;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that forwards every change to the wrapped function.
 */
final class FunctionObserver implements Observer, FunctionAdapter {
   private final Function1 function;

   FunctionObserver(Function1 function) {
      this.function = function;
   }

   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   public final boolean equals(Object other) {
      boolean equal;
      // Only objects that are both an Observer and a FunctionAdapter can be equal; anything else,
      // including null, is unequal.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         equal = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
      } else {
         equal = false;
      }

      return equal;
   }

   public final int hashCode() {
      // Hashes the wrapped function, so the hash agrees with equals.
      return this.getFunctionDelegate().hashCode();
   }
}
