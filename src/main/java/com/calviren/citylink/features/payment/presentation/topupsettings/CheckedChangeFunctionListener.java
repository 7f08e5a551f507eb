package com.calviren.citylink.features.payment.presentation.topupsettings;

import android.widget.CompoundButton;

import ku.p_2;

import lu.t_2;

/**
 * Every check change passes the button and its new state to the callback's n method.
 */
public final class CheckedChangeFunctionListener implements CompoundButton.OnCheckedChangeListener {
   private final p_2 callback;

   public CheckedChangeFunctionListener(p_2 callback) {
      this.callback = callback;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean state) {
      t_2.c(this.callback.n(button, state), "invoke(...)");
   }
}
