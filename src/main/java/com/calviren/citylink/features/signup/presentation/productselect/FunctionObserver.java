package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.lifecycle.Observer;

import lu.n_2;

/**
 * Wraps a one-argument function as a LiveData Observer. Equality and hash follow the wrapped
 * function, so two wrappers of an equal function count as the same observer.
 */
final class FunctionObserver implements Observer, n_2 {
   private final ku.l_2 function;

   FunctionObserver(ku.l_2 function) {
      lu.t_2.g(function, "function");
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final yt.g_2<?> a() {
      return this.function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Equal only to an object that is both an Observer and an n_2 whose a() is equal.
      if (other instanceof Observer && other instanceof n_2) {
         result = lu.t_2.b(this.a(), ((n_2)other).a());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.a().hashCode();
   }
}
