package com.calviren.citylink.features.authenticate.password.presentation;

import lu.u_2;

import app.compose.locals.o1_2;

import yt.f0_2;

// Flips the password visibility state.
final class VisibilityToggleAction extends u_2 implements ku.a_2 {
   final o1_2<Boolean> passwordVisible;

   @Override
   public Object invoke() {
      this.toggle();
      return f0_2.a;
   }

   /**
    * Reads and writes the same holder the trailing icon and the visual transformation read, so one
    * tap updates both.
    */
   public final void toggle() {
      final o1_2<Boolean> state = this.passwordVisible;
      PasswordValidationKt.writeVisibility(state, !PasswordValidationKt.readVisibility(state));
   }

   VisibilityToggleAction(o1_2<Boolean> visible) {
      super(0);
      this.passwordVisible = visible;
   }
}
