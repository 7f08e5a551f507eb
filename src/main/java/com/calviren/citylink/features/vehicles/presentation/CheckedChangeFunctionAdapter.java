/*
 * Bridges a Kotlin two-argument function to CompoundButton's checked-change listener, passing the
 * button and its new checked state.
 */
package com.calviren.citylink.features.vehicles.presentation;

import android.widget.CompoundButton;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeFunctionAdapter implements CompoundButton.OnCheckedChangeListener {
   private final Function2 function;

   public CheckedChangeFunctionAdapter(Function2 function) {
      this.function = function;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // The function's return value must be non-null; a null result throws.
      Intrinsics.checkNotNullExpressionValue(this.function.invoke(button, isChecked), "invoke(...)");
   }
}
