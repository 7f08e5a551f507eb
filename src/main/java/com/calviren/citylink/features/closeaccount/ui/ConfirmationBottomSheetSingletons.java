package com.calviren.citylink.features.closeaccount.ui;

import b0.p0_2;

import com.calviren.citylink.StringResourceIds;

import e2.h0_2;

import font.d0_2;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import p0.j2_2;
import p0.j4_2;
import p0.p3_2;
import p0.s2_2;

import p2.j_2;

import app.compose.locals.l_2;
import app.compose.locals.o_2;

// Composable lambdas of the confirmation bottom sheet, created once and shared.
public final class ConfirmationBottomSheetSingletons {
   public static final ConfirmationBottomSheetSingletons INSTANCE = new ConfirmationBottomSheetSingletons();
   /**
    * The key 1184056659 matches the one ButtonLabel passes to o_2.U, as -1522890229 does for
    * BottomSheetContent; change each pair together.
    */
   public static Function3<p0_2, l_2, Integer, Unit> lambda1 = (Function3<p0_2, l_2, Integer, Unit>) (Function3) z0.c_2.c(1184056659, false, ButtonLabel.INSTANCE);
   public static Function2<l_2, Integer, Unit> lambda2 = (Function2<l_2, Integer, Unit>) (Function2) z0.c_2.c(-1522890229, false, BottomSheetContent.INSTANCE);

   public final Function3<p0_2, l_2, Integer, Unit> getLambda1() {
      return lambda1;
   }

   // Upper-cased label text of the outlined button.
   static final class ButtonLabel extends Lambda implements Function3 {
      public static final ButtonLabel INSTANCE = new ButtonLabel();

      ButtonLabel() {
         super(3);
      }

      public final void invoke(p0_2 scope, l_2 composer, int changed) {
         // Mask 0x51 keeps bits 0, 4 and 6 of changed. The first branch runs only when bit 4
         // (value 16) is the only one of them set and composer.s() returns true.
         if ((changed & 0x51) == 16 && composer.s()) {
            composer.z();
         } else {
            if (o_2.I()) {
               o_2.U(1184056659, changed, -1,
                     "com.calviren.citylink.features.closeaccount.ui.ComposableSingletons$ConfirmationBottomSheetKt.lambda-1.<anonymous> (ConfirmationBottomSheet.kt:110)");
            }
            // Locale.ROOT keeps the upper-casing independent of the device locale, so a Turkish
            // locale does not turn "i" into a dotted capital.
            String label = b2.g_2.a(StringResourceIds.confirmation_sheet_outlined_button, composer, 0).toUpperCase(Locale.ROOT);
            j2_2 theme = j2_2.a;
            int themeChanged = j2_2.b;
            h0_2 baseStyle = theme.c(composer, themeChanged | 0).c();
            long textColor = theme.a(composer, themeChanged | 0).D();
            int textAlign = j_2.b.a();
            j4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  h0_2.c(baseStyle, textColor, 0L, d0_2.e.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                  textAlign, 0, 0L, null, null, null, 0, 0, null, 16744442, null), composer, 0, 0, 65534);
            if (o_2.I()) {
               o_2.T();
            }
         }
      }

      @Override
      public Object invoke(Object scope, Object composer, Object changed) {
         // Bridge for untyped callers. changed must be a Number: null or any other type throws.
         invoke((p0_2) scope, (l_2) composer, ((Number) changed).intValue());
         return Unit.INSTANCE;
      }
   }

   // Bottom sheet with a default sheet state and no-op callbacks.
   static final class BottomSheetContent extends Lambda implements Function2 {
      public static final BottomSheetContent INSTANCE = new BottomSheetContent();

      BottomSheetContent() {
         super(2);
      }

      public final void invoke(l_2 composer, int changed) {
         // Mask 0xb keeps bits 0, 1 and 3. The first branch needs bit 1 (value 2) alone and
         // composer.s() true.
         if ((changed & 0xb) == 2 && composer.s()) {
            composer.z();
         } else {
            if (o_2.I()) {
               o_2.U(-1522890229, changed, -1,
                     "com.calviren.citylink.features.closeaccount.ui.ComposableSingletons$ConfirmationBottomSheetKt.lambda-2.<anonymous> (ConfirmationBottomSheet.kt:128)");
            }
            p3_2 sheetState = s2_2.n(false, null, composer, 0, 3);
            // All three callbacks only return Unit.INSTANCE, so the sheet's actions do nothing
            // here.
            ConfirmationBottomSheetKt.ConfirmationBottomSheet(null, () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, sheetState, composer, 3504, 1);
            if (o_2.I()) {
               o_2.T();
            }
         }
      }

      @Override
      public Object invoke(Object composer, Object changed) {
         invoke((l_2) composer, ((Number) changed).intValue());
         return Unit.INSTANCE;
      }
   }
}
