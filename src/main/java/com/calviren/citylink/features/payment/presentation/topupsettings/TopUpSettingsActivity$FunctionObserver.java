/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, and every onChanged value goes
 * straight to that function. Equality and hash code both come from the wrapped function, so two
 * wrappers around the same function compare equal and hash alike.
 */
package com.calviren.citylink.features.payment.presentation.topupsettings;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class TopUpSettingsActivity$FunctionObserver implements Observer, FunctionAdapter {
   private final Function1 function;

   TopUpSettingsActivity$FunctionObserver(Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final boolean equals(Object other) {
      // A match needs an object that is both an Observer and a FunctionAdapter with an equal
      // delegate; a plain Observer or null gives false.
      return !(other instanceof Observer) || !(other instanceof FunctionAdapter)?false: Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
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
