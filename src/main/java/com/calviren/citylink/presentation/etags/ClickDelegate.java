/*
 * Adapts a one-argument function into a click listener that passes the clicked View to the
 * function; a null return makes Kotlin's check throw.
 */
package com.calviren.citylink.presentation.etags;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDelegate implements View.OnClickListener {
   private final Function1 action;

   public ClickDelegate(Function1 action) {
      this.action = action;
   }

   @Override
   public final void onClick(View it) {
      Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(it), "invoke(...)");
   }
}
