/*
 * Renders a password text field and four password-rule check lines from a
 * PasswordFormViewModel.ViewState, inside a Box that wraps a Column; typed text goes out through
 * onValueChange. Two remembered MutableState flags survive recomposition: one for plain-text
 * visibility and one for focus. The trailing icon's VisibilityToggleAction flips the visibility
 * flag, which swaps the icon and the masking. The focus listener writes the focus flag, which
 * recolors the label. The $changed and $default bit fields let the whole body be skipped when no
 * argument changed, and endRestartGroup registers a lambda that re-runs the function with the same
 * arguments.
 */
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

import androidx.compose.ui.res.PainterResources_androidKt;

import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.StringResourceIds;

import app.components2.CheckListItemTextKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.PasswordVisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TextFieldKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;

import com.calviren.citylink.common.compose.ComposeJava;
import theme.SectionTextColor;

import kotlin.Unit;

public final class PasswordValidationKt {
   /**
    * Each parameter owns a three-bit slot in $changed and $dirty, starting at bit 1 (masks 14,
    * 112, 896, 7168, 57344). Within a slot, 2 means unchanged and 4 means changed, shifted left
    * three bits per parameter, and bit 0 forces the body to run. $default has one bit per
    * parameter: 1 viewState, 2 onValueChange, 4 placeholderText, 8 focusRequester, 16 modifier.
    */
   public static final void PasswordValidationView(PasswordFormViewModel.ViewState viewState, Function1<? super String, Unit> onValueChange, int placeholderText, FocusRequester focusRequester, Modifier modifier, androidx.compose.runtime.Composer $composer, int $changed, int $default) {
      // Tracks which parameters changed since the last composition.
      int $dirty = $changed;
      // A null viewState, onValueChange or focusRequester throws here. Modifier is not checked,
      // because a caller that omits it sets $default bit 16 and gets Modifier.Companion below.
      Intrinsics.checkNotNullParameter(viewState, "viewState");
      Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
      Intrinsics.checkNotNullParameter(focusRequester, "focusRequester");
      $composer = $composer.startRestartGroup(201713786);
      // When the caller did not report viewState's slot (the bits under mask 14 are 0), the
      // composer compares it with the value from the last composition. A set $default bit marks
      // the slot 6 instead. The other parameters follow the same scheme.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = ($composer.changed(viewState) ? 4 : 2) | $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer.changedInstance(onValueChange) ? 32 : 16;
      }

      if (($changed & 896) == 0) {
         // Unlike the other parameters, a defaulted placeholderText is marked unchanged (128)
         // rather than with both bits, and only a non-default value is compared.
         $dirty |= (($default & 4) == 0 && $composer.changed(placeholderText) ? 256 : 128);
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty |= $composer.changed(focusRequester) ? 2048 : 1024;
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 57344) == 0) {
         $dirty |= $composer.changed(modifier) ? 16384 : 8192;
      }

      // The body runs unless every slot reads exactly unchanged and the force bit is clear. 46811
      // keeps bit 0 plus two bits per slot, and 9362 = 2 + 16 + 128 + 1024 + 8192 is the unchanged
      // pattern for all five slots. For example, a new viewState puts 4 in slot 0, so bit 1 drops
      // out of the masked value, the value no longer equals 9362, and the view is redrawn even
      // when the composer could skip.
      if (($dirty & 46811) != 9362 || !$composer.getSkipping()) {
         $composer.startDefaults();
         // With bit 0 of $changed set and defaults still valid, defaults are not applied again, but the
         // placeholder slot is still cleared.
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            if (($default & 4) != 0) {
               // -897 is ~896, so this clears the placeholder slot (bits 7 to 9), and the flags
               // later passed to stringResource carry nothing for it.
               $dirty &= -897;
            }
         } else {
            // Defaults are applied only on a fresh or invalidated composition. The resolved values
            // are captured at the end for the restart lambda.
            if (($default & 4) != 0) {
               placeholderText = StringResourceIds.password_field_label;
               $dirty &= -897;
            }

            if (($default & 16) != 0) {
               modifier = Modifier.Companion;
            }
         }

         $composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(201713786, $dirty, -1, "com.calviren.citylink.features.authenticate.password.presentation.PasswordValidationView (PasswordValidationView.kt:41)");
         }

         // Whether the password is shown in plain text.
         $composer.startReplaceableGroup(-492369756);
         // rememberedValue returns the Empty marker only on first composition, so the false state
         // is created once and reused afterwards. The focus flag below follows the same pattern
         // under its own group.
         Object passwordVisibleValue = $composer.rememberedValue();
         androidx.compose.runtime.Composer.Companion empty = androidx.compose.runtime.Composer.Companion;
         if (passwordVisibleValue == empty.getEmpty()) {
            passwordVisibleValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(passwordVisibleValue);
         }

         $composer.endReplaceableGroup();
         final MutableState passwordVisible = (MutableState) passwordVisibleValue;
         // Whether the text field has focus.
         $composer.startReplaceableGroup(-492369756);
         Object focusedValue = $composer.rememberedValue();
         if (focusedValue == empty.getEmpty()) {
            focusedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(focusedValue);
         }

         $composer.endReplaceableGroup();
         final MutableState focused = (MutableState) focusedValue;
         MaterialTheme theme = MaterialTheme.INSTANCE;
         int themeFlags = MaterialTheme.$stable;
         long backgroundColor = ComposeJava.onPrimary(theme.getColorScheme($composer, themeFlags | 0));
         // The outer container is the caller's modifier with an onPrimary background, with its
         // content wrapped and centered within the space it is given.
         Modifier boxModifier = SizeKt.wrapContentSize(PasswordValidationViewKt.background(modifier, backgroundColor, null, 2, null), Alignment.Companion.getCenter(), false);
         $composer.startReplaceableGroup(733328855);
         Alignment.Companion alignment = Alignment.Companion;
         // Box layout node: its measure policy and group keys are set up before the node is
         // created on first insert or reused afterwards.
         MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
         $composer.startReplaceableGroup(-1323940314);
         int boxHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0<ComposeUiNode> boxFactory = node.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(boxModifier);
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         // createNode runs only while new content is being inserted. On recomposition, useNode
         // moves onto the existing node, so its state is kept.
         if ($composer.getInserting()) {
            $composer.createNode(boxFactory);
         } else {
            $composer.useNode();
         }

         androidx.compose.runtime.Composer boxUpdater = ComposeJava.updater($composer);
         ComposeJava.updaterSet(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
         ComposeJava.updaterSet(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
         Function2 boxSetHash = node.getSetCompositeKeyHash();
         // The composite key hash is stored and applied only on insert or when it differs from the
         // remembered one, so an unchanged hash costs no node update.
         if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
            boxUpdater.updateRememberedValue(boxHash);
            boxUpdater.apply(boxHash, boxSetHash);
         }

         // Applies boxModifier's materialized form to the node just emitted, before its children
         // below are composed.
         boxContent.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater($composer)), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier.Companion emptyModifier = Modifier.Companion;
         $composer.startReplaceableGroup(-483455358);
         androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
         // Inner Column that holds the text field and the rule list, stacked from the top and
         // start-aligned. It is set up with the same node steps as the Box.
         MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
         $composer.startReplaceableGroup(-1323940314);
         int columnHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
         kotlin.jvm.functions.Function0<ComposeUiNode> columnFactory = node.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(emptyModifier);
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(columnFactory);
         } else {
            $composer.useNode();
         }

         androidx.compose.runtime.Composer columnUpdater = ComposeJava.updater($composer);
         ComposeJava.updaterSet(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
         ComposeJava.updaterSet(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
         Function2 columnSetHash = node.getSetCompositeKeyHash();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, columnSetHash);
         }

         columnContent.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater($composer)), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
         // The field text always comes from viewState. Typed input reaches the screen only through
         // onValueChange and a new viewState.
         String password = viewState.getInputPassword();
         Modifier fullWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
         float padding = 4;
         // Field modifier chain: full width, padding of 4 and 8 dp, the caller's focusRequester so
         // focus can be requested from outside, then an onPrimary background that matches the Box.
         Modifier fieldModifier = PasswordValidationViewKt.background(FocusRequesterModifierKt.focusRequester(ComposeJava.padding(fullWidth, ComposeJava.dp(padding), 0.0F, ComposeJava.dp(padding), ComposeJava.dp(8), 2, null), focusRequester), ComposeJava.onPrimary(theme.getColorScheme($composer, themeFlags | 0)), null, 2, null);
         $composer.startReplaceableGroup(1157296644);
         // The listener is rebuilt only when the focused state object compares unequal to the last
         // one. Otherwise the remembered instance is reused, so the modifier sees a stable lambda.
         boolean focusedChanged = $composer.changed(focused);
         Object focusListener = $composer.rememberedValue();
         if (focusedChanged || focusListener == empty.getEmpty()) {
            final class OnFocusChanged extends Lambda implements Function1 {
               public final void invoke(androidx.compose.ui.focus.FocusState it) {
                  Intrinsics.checkNotNullParameter(it, "it");
                  // Writes each focus change into the focused flag, which LabelContent reads to
                  // pick the label color.
                  updateVisibility(focused, it.isFocused());
               }

               OnFocusChanged() {
                  super(1);
               }

               @Override
               public Object invoke(Object value) {
                  invoke((androidx.compose.ui.focus.FocusState) value);
                  return Unit.INSTANCE;
               }
            }
            focusListener = new OnFocusChanged();
            $composer.updateRememberedValue(focusListener);
         }

         $composer.endReplaceableGroup();
         Modifier textFieldModifier = FocusChangedModifierKt.onFocusChanged(fieldModifier, (Function1) focusListener);
         // A false visibility flag (the initial value) masks the characters with
         // PasswordVisualTransformation; true shows plain text.
         VisualTransformation visualTransformation = checkPasswordVisible(passwordVisible) ? VisualTransformation.Companion.getNone() : new PasswordVisualTransformation();
         androidx.compose.foundation.text.KeyboardOptions keyboardOptions = PasswordValidationViewKt.passwordKeyboardOptions();
         // Final copies are taken so the nested lambda classes can read them; dirtyFlags still
         // carries the placeholder slot.
         final int dirtyFlags = $dirty;
         final int placeholderRes = placeholderText;
         final class LabelContent extends Lambda implements Function2 {
            public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
               // 11 keeps the force bit plus slot 0's unchanged and stable bits. The body is
               // skipped only when the result is exactly 2 (unchanged) and the composer allows
               // skipping.
               if ((changed & 11) != 2 || !composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-453329756, changed, -1, "com.calviren.citylink.features.authenticate.password.presentation.PasswordValidationView.<anonymous>.<anonymous>.<anonymous> (PasswordValidationView.kt:68)");
                  }

                  // dirtyFlags >> 6 & 14 moves placeholderText's slot (bits 7 to 9) into slot 0
                  // for stringResource: 256 becomes 4 (changed) and 128 becomes 2 (unchanged).
                  String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(placeholderRes, composer, dirtyFlags >> 6 & 14);
                  MaterialTheme textTheme = MaterialTheme.INSTANCE;
                  int textFlags = MaterialTheme.$stable;
                  TextStyle style = textTheme.getTypography(composer, textFlags | 0).getBodyMedium();
                  long color;
                  // The label uses the primary color while the field has focus and the section
                  // text color otherwise. Separate group keys keep the two branches apart in the
                  // slot table.
                  if (checkVisibility(focused)) {
                     composer.startReplaceableGroup(936076495);
                     color = ComposeJava.primary(textTheme.getColorScheme(composer, textFlags | 0));
                     composer.endReplaceableGroup();
                  } else {
                     composer.startReplaceableGroup(936076562);
                     color = SectionTextColor.getSectionTextColor(textTheme.getColorScheme(composer, textFlags | 0));
                     composer.endReplaceableGroup();
                  }

                  // Draws the label in bodyMedium, with the chosen color put into a copy of the
                  // style.
                  ComposeJava.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                          ComposeJava.copyTextStyle(style, color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                          null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, 0, 0, 65534);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  composer.skipToGroupEnd();
               }

            }

            LabelContent() {
               super(2);
            }

            @Override
            public Object invoke(Object first, Object second) {
               this.invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
               return Unit.INSTANCE;
            }
         }
         final class TrailingIconContent extends Lambda implements Function2 {
            public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
               if ((changed & 11) != 2 || !composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1733372583, changed, -1, "com.calviren.citylink.features.authenticate.password.presentation.PasswordValidationView.<anonymous>.<anonymous>.<anonymous> (PasswordValidationView.kt:85)");
                  }

                  // The icon follows the visibility flag: the shown icon while the password is
                  // plain text, the hidden icon while it is masked.
                  androidx.compose.ui.graphics.painter.Painter icon = PainterResources_androidKt.painterResource(readVisibility(passwordVisible) ? IntResourceIdsC.ic_password_shown : IntResourceIdsC.ic_password_hidden, composer, 0);
                  Modifier iconModifier = ComposeJava.size(Modifier.Companion, ComposeJava.dp(24));
                  MutableState<Boolean> visibleState = passwordVisible;
                  composer.startReplaceableGroup(1157296644);
                  boolean visibleChanged = composer.changed(visibleState);
                  Object toggle = composer.rememberedValue();
                  // One VisibilityToggleAction is kept per visibility state object, so clicks
                  // always flip the same state that drives the icon and the masking.
                  if (visibleChanged || toggle == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                     toggle = new VisibilityToggleAction(visibleState);
                     composer.updateRememberedValue(toggle);
                  }

                  composer.endReplaceableGroup();
                  // The 24 dp icon is made clickable, with the toggle as its action.
                  androidx.compose.foundation.ImageKt.Image(icon, null, ComposeJava.clickable(iconModifier, false, null, null, (kotlin.jvm.functions.Function0) toggle, 7, null), null,
                          null, 0.0F, null, composer, 56, 120);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  composer.skipToGroupEnd();
               }

            }

            TrailingIconContent() {
               super(2);
            }

            @Override
            public Object invoke(Object first, Object second) {
               this.invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
               return Unit.INSTANCE;
            }
         }
         // The label and the trailing icon are wrapped as composable lambdas with fixed keys, so
         // their content can recompose on its own. dirtyFlags & 0x70 forwards onValueChange's slot
         // as is, since it is the second parameter here too.
         TextFieldKt.TextField(password, onValueChange, textFieldModifier, false, false, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, -453329756, true, new LabelContent()), null, null,
                 (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, 1733372583, true, new TrailingIconContent()), null, null, null, false, visualTransformation, keyboardOptions, null, true, 0, 0,
                 null, null, null, $composer, dirtyFlags & 0x70 | 0x30d80000, 12779520, 0, 8207672);
         // Rule list: a second Column with 4 dp padding on each side and 4 dp spacing between the
         // check lines.
         androidx.compose.foundation.layout.Arrangement.Vertical rulesArrangement = PasswordValidationViewKt.spacedBy(ComposeJava.dp(padding), alignment.getTop());
         Modifier rulesModifier = ComposeJava.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), ComposeJava.dp(padding), ComposeJava.dp(padding), ComposeJava.dp(padding), ComposeJava.dp(padding), 0, null);
         $composer.startReplaceableGroup(-483455358);
         MeasurePolicy rulesMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(rulesArrangement, alignment.getStart(), $composer, 6);
         $composer.startReplaceableGroup(-1323940314);
         int rulesHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap rulesLocals = $composer.getCurrentCompositionLocalMap();
         kotlin.jvm.functions.Function0<ComposeUiNode> rulesFactory = node.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> rulesContent = LayoutKt.materializerOf(rulesModifier);
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(rulesFactory);
         } else {
            $composer.useNode();
         }

         androidx.compose.runtime.Composer rulesUpdater = ComposeJava.updater($composer);
         ComposeJava.updaterSet(rulesUpdater, rulesMeasurePolicy, node.getSetMeasurePolicy());
         ComposeJava.updaterSet(rulesUpdater, rulesLocals, node.getSetResolvedCompositionLocals());
         Function2 rulesSetHash = node.getSetCompositeKeyHash();
         if (rulesUpdater.getInserting() || !Intrinsics.areEqual(rulesUpdater.rememberedValue(), rulesHash)) {
            rulesUpdater.updateRememberedValue(rulesHash);
            rulesUpdater.apply(rulesHash, rulesSetHash);
         }

         rulesContent.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater($composer)), $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         // Four rule lines in fixed order, each paired with its flag from viewState: length, upper
         // case, special character and forbidden character.
         CheckListItemTextKt.CheckListItemText(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.password_rule_first, $composer, 0), viewState.getCharacterLengthValid(), null, $composer, 0, 4);
         CheckListItemTextKt.CheckListItemText(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.password_rule_second, $composer, 0), viewState.getUpperCaseCharacterValid(), null, $composer, 0, 4);
         CheckListItemTextKt.CheckListItemText(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.password_rule_third, $composer, 0), viewState.getSpecialCharacterValid(), null, $composer, 0, 4);
         CheckListItemTextKt.CheckListItemText(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.password_rule_fourth, $composer, 0), viewState.getForbiddenCharacterValid(), null, $composer, 0, 4);
         // Closes the groups and nodes opened above in reverse order. For the rules Column, then
         // the inner Column, then the Box, it ends the content group, the node, the node-setup
         // group and the layout group. A missing or misordered end call unbalances the composer's
         // groups.
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      // endRestartGroup returns a scope only when the composition read state that can invalidate
      // it. The lambda registered then re-runs this function on its own.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // Captures the placeholder and modifier after defaults were resolved, so a restart passes
         // the concrete values together with the original $default.
         final int finalPlaceholderText = placeholderText;
         final Modifier finalModifier = modifier;
         final class RecomposeContent extends Lambda implements Function2 {
            RecomposeContent() {
               super(2);
            }

            public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
               // Passes $changed with bit 0 set through updateChangedFlags, with the same
               // $default, and re-enters using the restart's own composer.
               PasswordValidationView(viewState, onValueChange, finalPlaceholderText, focusRequester, finalModifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            @Override
            public Object invoke(Object first, Object second) {
               this.invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RecomposeContent());
      }

   }

   /**
    * Private accessors over a Boolean MutableState. The public wrappers below give the nested
    * classes and VisibilityToggleAction access to them.
    */
   private static final void setPasswordVisible(MutableState<Boolean> state, boolean value) {
      state.setValue(value);
   }

   private static final void updatePasswordVisible(MutableState<Boolean> state, boolean value) {
      state.setValue(value);
   }

   private static final boolean getPasswordVisible(MutableState<Boolean> state) {
      return state.getValue().booleanValue();
   }

   private static final boolean checkPasswordVisible(MutableState<Boolean> state) {
      return state.getValue().booleanValue();
   }

   /**
    * In this file, readVisibility and writeVisibility serve the password-visibility state, while
    * checkVisibility and updateVisibility are used on the focused state.
    */
   public static final boolean readVisibility(MutableState state) {
      return checkPasswordVisible(state);
   }

   public static final void writeVisibility(MutableState state, boolean value) {
      setPasswordVisible(state, value);
   }

   public static final boolean checkVisibility(MutableState state) {
      return getPasswordVisible(state);
   }

   public static final void updateVisibility(MutableState state, boolean value) {
      updatePasswordVisible(state, value);
   }
}
