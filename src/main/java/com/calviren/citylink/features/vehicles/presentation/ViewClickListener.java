package com.calviren.citylink.features.vehicles.presentation;

import android.view.View;

/**
 * Forwards every click to the wrapped function, and its return value goes to lu.t_2.c.
 */
public final class ViewClickListener implements View.OnClickListener {
   private final ku.l_2 onClickFunction;

   public ViewClickListener(ku.l_2 onClickFunction) {
      this.onClickFunction = onClickFunction;
   }

   @Override
   public final void onClick(View view) {
      lu.t_2.c(this.onClickFunction.invoke(view), "invoke(...)");
   }
}
