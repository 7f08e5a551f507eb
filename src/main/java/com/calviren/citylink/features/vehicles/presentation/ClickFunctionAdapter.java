/*
 * Bridges a Kotlin one-argument function to a View click listener, passing the clicked view.
 */
package com.calviren.citylink.features.vehicles.presentation;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickFunctionAdapter implements android.view.View.OnClickListener {
   private final Function1 callback;

   public ClickFunctionAdapter(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      // A null return from the callback throws; otherwise the value is discarded.
      Intrinsics.checkNotNullExpressionValue(this.callback.invoke(view), "invoke(...)");
   }
}
