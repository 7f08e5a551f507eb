package com.calviren.citylink.features.vehicles.presentation;

import android.view.View;

/**
 * Forwards every click to the wrapped function, and its return value goes to kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull.
 */
public final class InvokingClickListener implements View.OnClickListener {
   private final kotlin.jvm.functions.Function1 onClickFunction;

   public InvokingClickListener(kotlin.jvm.functions.Function1 onClickFunction) {
      this.onClickFunction = onClickFunction;
   }

   @Override
   public final void onClick(View view) {
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(this.onClickFunction.invoke(view), "invoke(...)");
   }
}
