package com.calviren.citylink.presentation.etags;

import android.view.View;

import ku.Function1;

import lu.Intrinsics;

/**
 * Runs action with the clicked view on every click.
 */
public final class ClickDelegate implements View.OnClickListener {
   private final Function1 action;

   public ClickDelegate(Function1 action) {
      this.action = action;
   }

   @Override
   public final void onClick(View it) {
      Intrinsics.c(this.action.invoke(it), "invoke(...)");
   }
}
