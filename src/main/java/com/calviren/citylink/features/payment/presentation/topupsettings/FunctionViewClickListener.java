package com.calviren.citylink.features.payment.presentation.topupsettings;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each click passes the clicked view to the callback, and the result goes to Intrinsics.checkExpressionValueIsNotNull.
 */
public final class FunctionViewClickListener implements View.OnClickListener {
   private final Function1 callback;

   public FunctionViewClickListener(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(view), "invoke(...)");
   }
}
