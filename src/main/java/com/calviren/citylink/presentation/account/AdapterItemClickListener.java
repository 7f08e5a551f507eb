/*
 * Adapts a four-argument Kotlin function to AdapterView's item-click listener, passing the parent,
 * clicked view, position and row id to it unchanged.
 */
package com.calviren.citylink.presentation.account;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterItemClickListener implements android.widget.AdapterView.OnItemClickListener {
   private final Function4 handler;

   public AdapterItemClickListener(Function4 handler) {
      super();
      this.handler = handler;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      // The handler's return value is thrown away, but if the handler returns null this check
      // throws.
      Intrinsics.checkExpressionValueIsNotNull(this.handler.invoke(parent, view, position, id), "invoke(...)");
   }
}
