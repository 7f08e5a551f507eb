/*
 * Forwards each Android focus change to a two-argument Kotlin function with the view and its new
 * focus flag, so a lambda can act as the listener.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.logindetails;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class FocusChangeCallback implements View.OnFocusChangeListener {
   private final Function2 listener;

   public FocusChangeCallback(Function2 listener) {
      this.listener = listener;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      this.listener.invoke(view, hasFocus);
   }
}
