package com.calviren.citylink.features.payment.presentation.topupsettings;

import android.view.View;

import ku.l_2;

import lu.t_2;

/**
 * Each click passes the clicked view to the callback, and the result goes to t_2.c.
 */
public final class FunctionViewClickListener implements View.OnClickListener {
   private final l_2 callback;

   public FunctionViewClickListener(l_2 callback) {
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      t_2.c(this.callback.invoke(view), "invoke(...)");
   }
}
