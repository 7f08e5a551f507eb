/*
 * Adapts a one-argument Kotlin function to a View click listener, passing it the clicked view.
 */
package com.calviren.citylink.presentation.account;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements android.view.View.OnClickListener {
   private final Function1 handler;

   public ViewClickListener(Function1 handler) {
      super();
      this.handler = handler;
   }

   @Override
   public final void onClick(final View v) {
      // The result is ignored, except that a null result makes this check throw.
      Intrinsics.checkExpressionValueIsNotNull(this.handler.invoke(v), "invoke(...)");
   }
}
