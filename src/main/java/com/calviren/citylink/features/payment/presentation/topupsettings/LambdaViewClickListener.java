package com.calviren.citylink.features.payment.presentation.topupsettings;

import android.view.View;

import ku.l_2;

import lu.t_2;

/**
 * On every click, the clicked view goes to the callback and the result goes to t_2.c.
 */
public final class LambdaViewClickListener implements View.OnClickListener {
   private final l_2 callback;

   public LambdaViewClickListener(l_2 callback) {
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      t_2.c(this.callback.invoke(view), "invoke(...)");
   }
}
