package com.calviren.citylink.features.authenticate.password.presentation;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import app.resources.e_2;

import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.features.financialtransactions.presentation.DurationExtensionsKt;

import app.components2.CheckListItemTextKt;

import d1.b_2;
import d1.h_2;

import e2.h0_2;

import k2.a1_2;
import k2.e0_2;
import k2.i0_2;

import ku.l_2;
import ku.p_2;
import ku.q_2;

import lu.t_2;
import lu.u_2;

import p0.j2_2;
import p0.j4_2;
import p0.z2_2;

import app.compose.locals.f_2;
import app.compose.locals.i2_2;
import app.compose.locals.j_2;
import app.compose.locals.k3_2;
import app.compose.locals.o1_2;
import app.compose.locals.o_2;
import app.compose.locals.s2_2;
import app.compose.locals.u2_2;
import app.compose.locals.w_2;
import app.compose.locals.z3_2;

import w1.j0_2;
import w1.x_2;

import y1.g_2;

import yt.f0_2;

public final class PasswordValidationKt {
   public static final void PasswordValidationView(PasswordFormViewModel.PasswordViewState viewState, l_2<? super String, f0_2> onValueChange, int placeholderText, FocusRequester focusRequester, h_2 modifier, r0.l_2 $composer, int $changed, int $default) {
      // Tracks which parameters changed since the last composition.
      int $dirty = $changed;
      t_2.g(viewState, "viewState");
      t_2.g(onValueChange, "onValueChange");
      t_2.g(focusRequester, "focusRequester");
      // Starts the group keyed 201713786; the trace call below uses the same key.
      $composer = $composer.p(201713786);
      // Each parameter owns three bits of $dirty: viewState bits 1-3, onValueChange 4-6,
      // placeholderText 7-9, focusRequester 10-12, modifier 13-15. When the caller hasn't settled
      // a slot, the comparison sets the higher bit (changed, e.g. 4) or the lower one (same, e.g.
      // 2).
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = ($composer.Q(viewState) ? 4 : 2) | $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer.k(onValueChange) ? 32 : 16;
      }

      if (($changed & 896) == 0) {
         // A defaulted placeholder always records 128 here; those bits are cleared below once the
         // default is chosen.
         $dirty |= (($default & 4) == 0 && $composer.h(placeholderText) ? 256 : 128);
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty |= $composer.Q(focusRequester) ? 2048 : 1024;
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 57344) == 0) {
         $dirty |= $composer.Q(modifier) ? 16384 : 8192;
      }

      // Skips the body only when no bit-0 force is set and every slot reads "same": 2 + 16 + 128 +
      // 1024 + 8192 = 9362 under the 46811 mask.
      if (($dirty & 46811) != 9362 || !$composer.s()) {
         $composer.o();
         // With bit 0 of $changed set and E() false, defaults are not applied again, but the
         // placeholder slot is still cleared.
         if (($changed & 1) != 0 && !$composer.E()) {
            $composer.z();
            if (($default & 4) != 0) {
               // -897 is ~896, which zeroes bits 7-9 so a defaulted placeholder never counts as
               // passed in by the caller.
               $dirty &= -897;
            }
         } else {
            if (($default & 4) != 0) {
               placeholderText = StringResourceIds.password_field_label;
               $dirty &= -897;
            }

            if (($default & 16) != 0) {
               modifier = h_2.a_6;
            }
         }

         $composer.P();
         if (o_2.I()) {
            o_2.U(201713786, $dirty, -1, "com.calviren.citylink.features.authenticate.password.presentation.PasswordValidationView (PasswordValidationView.kt:41)");
         }

         // Whether the password is shown in plain text.
         $composer.e(-492369756);
         // The stored Boolean starts false only on first composition; later passes reuse the
         // stored holder, so the toggle survives recomposition.
         Object passwordVisibleValue = $composer.f();
         r0.l_2.a_2 empty = r0.l_2.a;
         if (passwordVisibleValue == empty.a()) {
            passwordVisibleValue = k3_2.j(Boolean.FALSE, null, 2, null);
            $composer.G(passwordVisibleValue);
         }

         $composer.M();
         final o1_2 passwordVisible = (o1_2) passwordVisibleValue;
         // Whether the text field has focus.
         $composer.e(-492369756);
         // Focus flag kept the same way, starting false, so the label colour can follow it across
         // recompositions.
         Object focusedValue = $composer.f();
         if (focusedValue == empty.a()) {
            focusedValue = k3_2.j(Boolean.FALSE, null, 2, null);
            $composer.G(focusedValue);
         }

         $composer.M();
         final o1_2 focused = (o1_2) focusedValue;
         j2_2 theme = j2_2.a;
         int themeFlags = j2_2.b;
         long backgroundColor = theme.a($composer, themeFlags | 0).t();
         h_2 boxModifier = SizeKt.A(BackgroundKt.d(modifier, backgroundColor, null, 2, null), null, false, 3, null);
         $composer.e(733328855);
         b_2.a_2 alignment = b_2.a;
         j0_2 boxMeasurePolicy = BoxKt.g(alignment.n(), false, $composer, 0);
         $composer.e(-1323940314);
         int boxHash = j_2.a($composer, 0);
         w_2 boxLocals = $composer.C();
         g_2.a_2 node = g_2.t0;
         ku.a_2<g_2> boxFactory = node.a();
         q_2<u2_2<g_2>, r0.l_2, Integer, f0_2> boxContent = x_2.a(boxModifier);
         if (!($composer.u() instanceof f_2)) {
            j_2.c();
         }

         $composer.r();
         if ($composer.l()) {
            $composer.R(boxFactory);
         } else {
            $composer.F();
         }

         r0.l_2 boxUpdater = z3_2.a($composer);
         z3_2.b(boxUpdater, boxMeasurePolicy, node.c());
         z3_2.b(boxUpdater, boxLocals, node.e());
         p_2 boxSetHash = node.b();
         // Writes the hash only when the node is new or its stored hash differs from boxHash.
         if (boxUpdater.l() || !t_2.b(boxUpdater.f(), boxHash)) {
            boxUpdater.G(boxHash);
            boxUpdater.n(boxHash, boxSetHash);
         }

         boxContent.i(u2_2.a(u2_2.b($composer)), $composer, 0);
         $composer.e(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.a;
         h_2.a_2 emptyModifier = h_2.a_6;
         $composer.e(-483455358);
         b0.b_2 arrangement = b0.b_2.a;
         j0_2 columnMeasurePolicy = b0.i_2.a(arrangement.g(), alignment.j(), $composer, 0);
         $composer.e(-1323940314);
         int columnHash = j_2.a($composer, 0);
         w_2 columnLocals = $composer.C();
         ku.a_2<g_2> columnFactory = node.a();
         q_2<u2_2<g_2>, r0.l_2, Integer, f0_2> columnContent = x_2.a(emptyModifier);
         if (!($composer.u() instanceof f_2)) {
            j_2.c();
         }

         $composer.r();
         if ($composer.l()) {
            $composer.R(columnFactory);
         } else {
            $composer.F();
         }

         r0.l_2 columnUpdater = z3_2.a($composer);
         z3_2.b(columnUpdater, columnMeasurePolicy, node.c());
         z3_2.b(columnUpdater, columnLocals, node.e());
         p_2 columnSetHash = node.b();
         if (columnUpdater.l() || !t_2.b(columnUpdater.f(), columnHash)) {
            columnUpdater.G(columnHash);
            columnUpdater.n(columnHash, columnSetHash);
         }

         columnContent.i(u2_2.a(u2_2.b($composer)), $composer, 0);
         $composer.e(2058660585);
         b0.l_2 columnScope = b0.l_2.a;
         String password = viewState.getInputPassword();
         h_2 fullWidth = SizeKt.h(emptyModifier, 0.0F, 1, null);
         float padding = 4;
         h_2 fieldModifier = BackgroundKt.d(FocusRequesterModifierKt.a(PaddingKt.m(fullWidth, q2.i_2.n(padding), 0.0F, q2.i_2.n(padding), q2.i_2.n(8), 2, null), focusRequester), theme.a($composer, themeFlags | 0).t(), null, 2, null);
         $composer.e(1157296644);
         // The listener is rebuilt only when the focus holder differs or nothing is stored yet, so
         // the same instance is handed to the modifier on each pass.
         boolean focusedChanged = $composer.Q(focused);
         Object focusListener = $composer.f();
         if (focusedChanged || focusListener == empty.a()) {
            final class OnFocusChanged extends u_2 implements l_2 {
               public final void invoke(h1.o_2 it) {
                  t_2.g(it, "it");
                  // Writes focus into the focused holder; the label reads it for its colour.
                  updateVisibility(focused, it.isFocused());
               }

               OnFocusChanged() {
                  super(1);
               }

               @Override
               public Object invoke(Object value) {
                  invoke((h1.o_2) value);
                  return f0_2.a;
               }
            }
            focusListener = new OnFocusChanged();
            $composer.G(focusListener);
         }

         $composer.M();
         h_2 textFieldModifier = FocusChangedModifierKt.a(fieldModifier, (l_2) focusListener);
         // Plain text only while passwordVisible is true; otherwise the masking transformation is
         // used.
         a1_2 visualTransformation = checkPasswordVisible(passwordVisible) ? a1_2.a.c() : new i0_2('\0', 1, null);
         h0.x_2 keyboardOptions = new h0.x_2(0, false, e0_2.a.f(), 0, null, 27, null);
         // Local classes need effectively final copies; $dirty and placeholderText may be
         // reassigned above.
         final int dirtyFlags = $dirty;
         final int placeholderRes = placeholderText;
         final class LabelContent extends u_2 implements p_2 {
            public final void invoke(r0.l_2 composer, int changed) {
               if ((changed & 11) != 2 || !composer.s()) {
                  if (o_2.I()) {
                     o_2.U(-453329756, changed, -1, "com.calviren.citylink.features.authenticate.password.presentation.PasswordValidationView.<anonymous>.<anonymous>.<anonymous> (PasswordValidationView.kt:68)");
                  }

                  // Moves the placeholder slot (bits 7-9) down to bits 1-3 for this call: 256 >> 6
                  // = 4, and 4 & 14 = 4.
                  String label = b2.g_2.a(placeholderRes, composer, dirtyFlags >> 6 & 14);
                  j2_2 textTheme = j2_2.a;
                  int textFlags = j2_2.b;
                  h0_2 style = textTheme.c(composer, textFlags | 0).b();
                  long color;
                  // checkVisibility only reads a Boolean holder; here it is the focus flag, so the
                  // colour tracks focus, not password visibility.
                  if (checkVisibility(focused)) {
                     composer.e(936076495);
                     color = textTheme.a(composer, textFlags | 0).D();
                     composer.M();
                  } else {
                     composer.e(936076562);
                     color = DurationExtensionsKt.getConnectTimeoutMillis(textTheme.a(composer, textFlags | 0));
                     composer.M();
                  }

                  j4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                          h0_2.c(style, color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                          null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, 0, 0, 65534);
                  if (o_2.I()) {
                     o_2.T();
                  }
               } else {
                  composer.z();
               }

            }

            LabelContent() {
               super(2);
            }

            @Override
            public Object n(Object first, Object second) {
               this.invoke((r0.l_2) first, ((Number) second).intValue());
               return f0_2.a;
            }
         }
         final class TrailingIconContent extends u_2 implements p_2 {
            public final void invoke(r0.l_2 composer, int changed) {
               if ((changed & 11) != 2 || !composer.s()) {
                  if (o_2.I()) {
                     o_2.U(1733372583, changed, -1, "com.calviren.citylink.features.authenticate.password.presentation.PasswordValidationView.<anonymous>.<anonymous>.<anonymous> (PasswordValidationView.kt:85)");
                  }

                  // The icon reflects the current visibility and changes whenever the toggle flips
                  // it.
                  m1.b_2 icon = e_2.d(readVisibility(passwordVisible) ? IntResourceIdsC.ic_password_shown : IntResourceIdsC.ic_password_hidden, composer, 0);
                  h_2 iconModifier = SizeKt.q(h_2.a_6, q2.i_2.n(24));
                  o1_2<Boolean> visibleState = passwordVisible;
                  composer.e(1157296644);
                  boolean visibleChanged = composer.Q(visibleState);
                  Object toggle = composer.f();
                  // The toggle action is cached and rebuilt only when the visibility holder itself
                  // changes.
                  if (visibleChanged || toggle == r0.l_2.a.a()) {
                     toggle = new VisibilityToggleAction(visibleState);
                     composer.G(toggle);
                  }

                  composer.M();
                  y.x_2.a(icon, null, ClickableKt.e(iconModifier, false, null, null, (ku.a_2) toggle, 7, null), null,
                          null, 0.0F, null, composer, 56, 120);
                  if (o_2.I()) {
                     o_2.T();
                  }
               } else {
                  composer.z();
               }

            }

            TrailingIconContent() {
               super(2);
            }

            @Override
            public Object n(Object first, Object second) {
               this.invoke((r0.l_2) first, ((Number) second).intValue());
               return f0_2.a;
            }
         }
         // dirtyFlags & 0x70 passes onValueChange's slot (bits 4-6) on unchanged, since it is the
         // second argument here as well.
         z2_2.a(password, onValueChange, textFieldModifier, false, false, null, (p_2) z0.c_2.b($composer, -453329756, true, new LabelContent()), null, null,
                 (p_2) z0.c_2.b($composer, 1733372583, true, new TrailingIconContent()), null, null, null, false, visualTransformation, keyboardOptions, null, true, 0, 0,
                 null, null, null, $composer, dirtyFlags & 0x70 | 0x30d80000, 12779520, 0, 8207672);
         b0.b_2.l_2 rulesArrangement = arrangement.p(q2.i_2.n(padding), alignment.k());
         h_2 rulesModifier = PaddingKt.i(SizeKt.h(emptyModifier, 0.0F, 1, null), q2.i_2.n(padding));
         $composer.e(-483455358);
         j0_2 rulesMeasurePolicy = b0.i_2.a(rulesArrangement, alignment.j(), $composer, 6);
         $composer.e(-1323940314);
         int rulesHash = j_2.a($composer, 0);
         w_2 rulesLocals = $composer.C();
         ku.a_2<g_2> rulesFactory = node.a();
         q_2<u2_2<g_2>, r0.l_2, Integer, f0_2> rulesContent = x_2.a(rulesModifier);
         if (!($composer.u() instanceof f_2)) {
            j_2.c();
         }

         $composer.r();
         if ($composer.l()) {
            $composer.R(rulesFactory);
         } else {
            $composer.F();
         }

         r0.l_2 rulesUpdater = z3_2.a($composer);
         z3_2.b(rulesUpdater, rulesMeasurePolicy, node.c());
         z3_2.b(rulesUpdater, rulesLocals, node.e());
         p_2 rulesSetHash = node.b();
         if (rulesUpdater.l() || !t_2.b(rulesUpdater.f(), rulesHash)) {
            rulesUpdater.G(rulesHash);
            rulesUpdater.n(rulesHash, rulesSetHash);
         }

         rulesContent.i(u2_2.a(u2_2.b($composer)), $composer, 0);
         $composer.e(2058660585);
         // One checklist row per rule; each tick comes straight from the matching flag in
         // viewState.
         CheckListItemTextKt.CheckListItemText(b2.g_2.a(StringResourceIds.password_rule_first, $composer, 0), viewState.getFirstRuleMet(), null, $composer, 0, 4);
         CheckListItemTextKt.CheckListItemText(b2.g_2.a(StringResourceIds.password_rule_second, $composer, 0), viewState.getSecondRuleMet(), null, $composer, 0, 4);
         CheckListItemTextKt.CheckListItemText(b2.g_2.a(StringResourceIds.password_rule_third, $composer, 0), viewState.getThirdRuleMet(), null, $composer, 0, 4);
         CheckListItemTextKt.CheckListItemText(b2.g_2.a(StringResourceIds.password_rule_fourth, $composer, 0), viewState.getFourthRuleMet(), null, $composer, 0, 4);
         // Closes the groups opened above in reverse order: rules column, outer column, then box.
         // The counts must match the opens, or later groups read the wrong slots.
         $composer.M();
         $composer.O();
         $composer.M();
         $composer.M();
         $composer.M();
         $composer.O();
         $composer.M();
         $composer.M();
         $composer.M();
         $composer.O();
         $composer.M();
         $composer.M();
         if (o_2.I()) {
            o_2.T();
         }
      } else {
         $composer.z();
      }

      // When present, the registered lambda reruns this function with the same arguments and bit 0
      // set on $changed.
      s2_2 scope = $composer.w();
      if (scope != null) {
         // Captured after defaults were applied; both parameters were reassigned, so the lambda
         // needs final copies.
         final int finalPlaceholderText = placeholderText;
         final h_2 finalModifier = modifier;
         final class RecomposeContent extends u_2 implements p_2 {
            RecomposeContent() {
               super(2);
            }

            public final void invoke(r0.l_2 composer, int changed) {
               PasswordValidationView(viewState, onValueChange, finalPlaceholderText, focusRequester, finalModifier, composer, i2_2.a($changed | 1), $default);
            }

            @Override
            public Object n(Object first, Object second) {
               this.invoke((r0.l_2) first, ((Number) second).intValue());
               return f0_2.a;
            }
         }
         scope.a(new RecomposeContent());
      }

   }

   private static final void setPasswordVisible(o1_2<Boolean> state, boolean value) {
      state.setValue(value);
   }

   private static final void updatePasswordVisible(o1_2<Boolean> state, boolean value) {
      state.setValue(value);
   }

   private static final boolean getPasswordVisible(o1_2<Boolean> state) {
      return state.getValue_2().booleanValue();
   }

   private static final boolean checkPasswordVisible(o1_2<Boolean> state) {
      return state.getValue_2().booleanValue();
   }

   /**
    * Shared accessors; the focus state goes through checkVisibility and updateVisibility, so these
    * helpers must stay generic over any Boolean holder.
    */
   public static final boolean readVisibility(o1_2 state) {
      return checkPasswordVisible(state);
   }

   public static final void writeVisibility(o1_2 state, boolean value) {
      setPasswordVisible(state, value);
   }

   public static final boolean checkVisibility(o1_2 state) {
      return getPasswordVisible(state);
   }

   public static final void updateVisibility(o1_2 state, boolean value) {
      updatePasswordVisible(state, value);
   }
}
