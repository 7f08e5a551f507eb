/*
 * Adapts a Kotlin two-argument function to a CompoundButton checked-change listener: each change
 * passes the button and its new checked state to the callback. The callback's result is then
 * checked with Intrinsics, which throws if it is null.
 */
package com.calviren.citylink.features.payment.presentation.topupsettings;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeFunctionListener implements CompoundButton.OnCheckedChangeListener {
   private final Function2 callback;

   public CheckedChangeFunctionListener(Function2 callback) {
      this.callback = callback;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean state) {
      Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(button, state), "invoke(...)");
   }
}
