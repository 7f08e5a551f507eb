/*
 * Holds two Compose lambdas that are built once from singleton bodies and kept in static fields,
 * so every composition reuses the same instances. ButtonLabel shows the outlined button's string
 * resource in upper case, styled from the theme. BottomSheetContent shows ConfirmationBottomSheet
 * with a remembered sheet state and callbacks that do nothing. Each body starts a trace event only
 * while tracing is running, ends it afterwards, and uses the same key its static wrapper was
 * created with.
 */
package com.calviren.citylink.features.closeaccount.ui;

import com.calviren.citylink.common.compose.ComposeJava;

import androidx.compose.foundation.layout.RowScope;

import com.calviren.citylink.StringResourceIds;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.ModalBottomSheet_androidKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

// Composable lambdas of the confirmation bottom sheet, created once and shared.
public final class ConfirmationBottomSheetSingletons {
   public static final ConfirmationBottomSheetSingletons INSTANCE = new ConfirmationBottomSheetSingletons();
   /**
    * The key 1184056659 matches the one ButtonLabel passes to ComposerKt.traceEventStart, as -1522890229 does for
    * BottomSheetContent; change each pair together.
    */
   public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1184056659, false, ButtonLabel.INSTANCE);
   /**
    * Built the same way as lambda1, with tracking set to false, but it takes only the composer and
    * the change flags because the sheet body has no row scope.
    */
   public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1522890229, false, BottomSheetContent.INSTANCE);

   public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
      return lambda1;
   }

   // Upper-cased label text of the outlined button.
   static final class ButtonLabel extends Lambda implements Function3 {
      public static final ButtonLabel INSTANCE = new ButtonLabel();

      ButtonLabel() {
         super(3);
      }

      public final void invoke(RowScope scope, Composer composer, int changed) {
         // When the masked change bits equal 16 and the composer allows skipping, the group is
         // skipped and nothing is emitted; otherwise the label is composed.
         if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1184056659, changed, -1,
                     "com.calviren.citylink.features.closeaccount.ui.ComposableSingletons$ConfirmationBottomSheetKt.lambda-1.<anonymous> (ConfirmationBottomSheet.kt:110)");
            }
            // Locale.ROOT makes the upper-casing the same on every device, for example an 'i'
            // never becomes a dotted capital under a Turkish locale.
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.confirmation_sheet_outlined_button, composer, 0).toUpperCase(Locale.ROOT);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeChanged = MaterialTheme.$stable;
            TextStyle baseStyle = theme.getTypography(composer, themeChanged | 0).getBodySmall();
            long textColor = theme.getColorScheme(composer, themeChanged | 0).D();
            int textAlign = TextAlign.Companion.a();
            // The text style is bodySmall copied through copyTextStyle with the scheme color, a
            // font weight and the start-independent alignment substituted; every other positional
            // argument is a zero or a null.
            ComposeJava.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  ComposeJava.copyTextStyle(baseStyle, textColor, 0L, FontWeight.Companion.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                  textAlign, 0, 0L, null, null, null, 0, 0, null, 16744442, null), composer, 0, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }
      }

      /**
       * Generic entry reached through Function3: it unboxes the change flags from a Number, calls
       * the typed invoke and returns Unit, because the typed version returns void.
       */
      @Override
      public Object invoke(Object scope, Object composer, Object changed) {
         invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
         return Unit.INSTANCE;
      }
   }

   // Bottom sheet with a default sheet state and no-op callbacks.
   static final class BottomSheetContent extends Lambda implements Function2 {
      public static final BottomSheetContent INSTANCE = new BottomSheetContent();

      BottomSheetContent() {
         super(2);
      }

      public final void invoke(Composer composer, int changed) {
         // Same skip rule as ButtonLabel, but with this two-argument lambda's mask 0xb and
         // expected value 2.
         if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-1522890229, changed, -1,
                     "com.calviren.citylink.features.closeaccount.ui.ComposableSingletons$ConfirmationBottomSheetKt.lambda-2.<anonymous> (ConfirmationBottomSheet.kt:128)");
            }
            // Remembering ties the sheet state to this position in the composition, so
            // recompositions reuse it instead of resetting the sheet.
            SheetState sheetState = ModalBottomSheet_androidKt.rememberModalBottomSheetState(false, null, composer, 0, 3);
            // All three callbacks only return Unit, so user actions in this sheet have no effect
            // beyond the sheet itself.
            ConfirmationBottomSheetKt.ConfirmationBottomSheet(null, () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, sheetState, composer, 3504, 1);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }
      }

      @Override
      public Object invoke(Object composer, Object changed) {
         invoke((Composer) composer, ((Number) changed).intValue());
         return Unit.INSTANCE;
      }
   }
}
