/*
 * Holds the visibility MutableState remembered in PasswordValidationView. Each invoke reads it
 * through readVisibility and writes back the negation (false becomes true), which swaps the icon
 * and the masking.
 */
package com.calviren.citylink.features.authenticate.password.presentation;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

// Flips the password visibility state.
final class VisibilityToggleAction extends Lambda implements kotlin.jvm.functions.Function0 {
   final MutableState<Boolean> passwordVisible;

   @Override
   public Object invoke() {
      this.toggle();
      return Unit.INSTANCE;
   }

   public final void toggle() {
      final MutableState<Boolean> state = this.passwordVisible;
      PasswordValidationKt.writeVisibility(state, !PasswordValidationKt.readVisibility(state));
   }

   VisibilityToggleAction(MutableState<Boolean> visible) {
      super(0);
      this.passwordVisible = visible;
   }
}
