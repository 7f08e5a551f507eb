/*
 * Builds three Compose pieces of the chat screen: a message input bar, a counter of characters
 * left, and an error panel with a retry button. MessageBar keeps the typed text in saveable state
 * and derives two states from it: whether the 1024-character limit is reached, and whether the
 * counter should show. It nests an outer box, a padded box, a row holding the text field, and an
 * icon box holding the counter and the send image. ErrorView stacks an illustration, two texts and
 * a button in a column. Each composable ends by registering a lambda that reruns it with its own
 * arguments, and local classes reach the private state helpers through public access wrappers.
 */
package com.calviren.citylink.features.chat.presentation;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import app.components2.ColorTokensKt;
import app.components2.PrimaryTextButtonKt;

import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.StringResources;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

public final class ChatViewComponents {
    /**
     * Shows 1024 minus length as text, so a length of 1000 prints 24, and any length past 1024
     * prints a negative number. Mask 1 of defaults covers the modifier and mask 2 covers length.
     */
    private static final void CharacterCountText(androidx.compose.ui.Modifier modifier, int length, Composer composer, int changed, int defaults) {
        // Every composable here uses the same flag scheme: each parameter owns a 3-bit slot of
        // dirty, in order 0xe, 0x70, 0x380, 0x1c00, and a caller that already set bits in a slot
        // keeps them.
        int dirty = changed;
        Composer composer2 = composer.p(394927661);
        // A defaulted modifier is replaced by Modifier.Companion only when the body actually runs,
        // not on the skip path.
        int defaultModifier = defaults & 1;
        androidx.compose.ui.Modifier modifier2;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            // Modifier slot: 4 when composer2.Q reports a difference, 2 when it does not.
            dirty = (composer2.Q(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // Length slot: 32 or 16 by the same rule, so the "same" bit of this slot is 16.
            dirty |= composer2.h(length) ? 32 : 16;
        }
        // 18 is 2 + 16, the "same" bits of both slots, so the body is bypassed only when neither
        // argument differs, no other bit inside 0x5b is set, and composer2.s() is also true.
        if ((dirty & 0x5b) == 18 && composer2.s()) {
            composer2.z();
        } else {
            if (defaultModifier != 0) {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(394927661, dirty, -1,
                        "com.calviren.citylink.features.chat.presentation.CharacterCountText (ChatViewComponents.kt:127)");
            }
            // Characters left before the 1024 character limit
            int remaining = 1024 - length;
            String text = String.valueOf(remaining);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.b;
            TextStyle bodyStyle = theme.c(composer2, themeFlags | 0).f();
            long counterColor;
            // Example: length 920 leaves 104 and takes the tertiary color from ColorTokensKt,
            // while length 924 leaves exactly 100 and takes the other color, as does any negative
            // count.
            if (remaining <= 100) {
                composer2.e(-1819277899);
                counterColor = theme.a(composer2, themeFlags | 0).l();
                composer2.M();
            } else {
                composer2.e(-1819277850);
                counterColor = ColorTokensKt.getTertiaryColor(theme.a(composer2, themeFlags | 0));
                composer2.M();
            }
            // dirty << 3 & 0x70 moves the modifier flags from 0xe into the second slot, because
            // modifier2 is the second argument of TextKt.b.
            TextKt.b(text, modifier2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.c(bodyStyle, counterColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer2, dirty << 3 & 0x70, 0, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // This runs whether or not the body was skipped; only when composer2.w() returns non-null
        // is a rerun lambda attached.
        ScopeUpdateScope endRestartGroup = composer2.w();
        if (endRestartGroup != null) {
            // The rerun captures the resolved modifier and passes defaults unchanged, so a
            // defaulted modifier resolves the same way on the next pass.
            androidx.compose.ui.Modifier restartModifier = modifier2;
            final class CharacterCountTextRestart extends Lambda implements Function2 {
                CharacterCountTextRestart() {
                    super(2);
                }

                public final void recompose(Composer composer3, int force) {
                    // The lowest bit is set on changed before
                    // RecomposeScopeImplKt.updateChangedFlags, and length and defaults are passed
                    // exactly as this call received them.
                    ChatViewComponents.accessCharacterCountText(restartModifier, length, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            defaults);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    recompose((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new CharacterCountTextRestart());
        }
    }

    /**
     * Shows a column with the error illustration, the strings behind the subtitle and text
     * resource ids, and a try-again button that calls onTryAgainClicked. The ids are resolved
     * inside the body, so the same ids always give the same strings for the current resources.
     * Slots in dirty: modifier 0xe, subtitle 0x70, text 0x380, callback 0x1c00.
     */
    public static final void ErrorView(androidx.compose.ui.Modifier modifier, int subtitle, int text, kotlin.jvm.functions.Function0<Unit> onTryAgainClicked,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        // A null callback throws here, before composer.p is called, so no group is opened for a
        // call that fails.
        Intrinsics.checkNotNullParameter(onTryAgainClicked, "onTryAgainClicked");
        Composer composer2 = composer.p(-509106276);
        int defaultModifier = defaults & 1;
        androidx.compose.ui.Modifier modifier2;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            dirty = (composer2.Q(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer2.h(subtitle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer2.h(text) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            // The callback slot is compared with composer2.k rather than composer2.Q; 2048 marks
            // it as different and 1024 as the same.
            dirty |= composer2.k(onTryAgainClicked) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the "same" bit of each of the four slots, so any changed
        // argument or a false composer2.s() runs the body.
        if ((dirty & 0x16db) == 1170 && composer2.s()) {
            composer2.z();
        } else {
            if (defaultModifier != 0) {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-509106276, dirty, -1,
                        "com.calviren.citylink.features.chat.presentation.ErrorView (ChatViewComponents.kt:144)");
            }
            androidx.compose.ui.Modifier columnModifier = PaddingKt.i(SizeKt.A(modifier2, null, false, 3, null), androidx.compose.ui.unit.Dp.n(32));
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.b();
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.f();
            composer2.e(-483455358);
            // Each layout node is built in this fixed order: measure policy, composite key hash,
            // locals, node factory, then the materialized modifier. MessageBar repeats the same
            // sequence for each of its four nested nodes.
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer2, 54);
            composer2.e(-1323940314);
            int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap columnLocals = composer2.C();
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> columnFactory = uiNode.a();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            // Stops through invalidApplier when composer2.u() is not an Applier, before any node
            // is started.
            if (!(composer2.u() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.r();
            if (composer2.l()) {
                composer2.R(columnFactory);
            } else {
                composer2.F();
            }
            Composer columnUpdater = Updater.a(composer2);
            Updater.b(columnUpdater, columnMeasurePolicy, uiNode.c());
            Updater.b(columnUpdater, columnLocals, uiNode.e());
            Function2 columnSetHash = uiNode.b();
            // The hash is written only when columnUpdater.l() is true or columnUpdater.f() differs
            // from columnHash, so an unchanged hash causes no write.
            if (columnUpdater.l() || !Intrinsics.areEqual(columnUpdater.f(), columnHash)) {
                columnUpdater.G(columnHash);
                columnUpdater.n(columnHash, columnSetHash);
            }
            // The materialized modifier is applied only after the policy, locals and hash have
            // been set on the node.
            columnContent.i(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.e(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The illustration resource id is fixed, and the image is drawn with a null content
            // description.
            androidx.compose.ui.graphics.vector.ImageVector errorPainter = androidx.compose.ui.res.VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, IntResourceIdsC.errorIllustration, composer2, 8);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.foundation.ImageKt.Image(errorPainter, null,
                    SizeKt.A(PaddingKt.m(modifierCompanion, 0.0F, 0.0F, 0.0F, androidx.compose.ui.unit.Dp.n(24), 7, null), null, false, 3, null),
                    null, null, 0.0F, null, composer2, 432, 120);
            // dirty >> 3 & 0xe brings subtitle's flags down from 0x70 into the first slot, because
            // subtitle is the first argument of this string lookup.
            String subtitleText = androidx.compose.ui.res.StringResources_androidKt.a(subtitle, composer2, dirty >> 3 & 0xe);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.b;
            TextStyle subtitle1 = theme.c(composer2, themeFlags | 0).m();
            // The subtitle keeps the theme style but gets 0.15 em letter spacing and the color
            // from theme.a(...).F().
            long subtitleSpacing = TextUnitKt.getEm(0.15);
            long errorColor = theme.a(composer2, themeFlags | 0).F();
            androidx.compose.ui.text.style.TextAlign.a_2 textAlign = androidx.compose.ui.text.style.TextAlign.Companion;
            TextStyle subtitleStyle = TextStyle.c(subtitle1, errorColor, 0L, null, null, null, null, null, subtitleSpacing, null,
                    null, null, 0L, null, null, null, textAlign.a(), 0, 0L, null, null, null, 0, 0, null, 16744318, null);
            TextKt.b(subtitleText,
                    SizeKt.A(PaddingKt.m(modifierCompanion, 0.0F, 0.0F, 0.0F, androidx.compose.ui.unit.Dp.n(8), 7, null), null, false, 3, null),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer2, 48, 0,
                    65532);
            // dirty >> 6 & 0xe brings the text slot down from 0x380 into the first slot in the
            // same way.
            String bodyText = androidx.compose.ui.res.StringResources_androidKt.a(text, composer2, dirty >> 6 & 0xe);
            TextStyle caption = theme.c(composer2, themeFlags | 0).b();
            long captionSpacing = TextUnitKt.getEm(0.5);
            // The body text uses 0.5 em letter spacing and the color from
            // ChatThemeColorsKt.getChatDisabledColor.
            TextStyle captionStyle = TextStyle.c(caption, ChatThemeColorsKt.getChatDisabledColor(theme.a(composer2, themeFlags | 0)),
                    0L, null, null, null, null, null, captionSpacing, null, null, null, 0L, null, null, null,
                    textAlign.a(), 0, 0L, null, null, null, 0, 0, null, 16744318, null);
            TextKt.b(bodyText,
                    SizeKt.A(PaddingKt.m(modifierCompanion, 0.0F, 0.0F, 0.0F, androidx.compose.ui.unit.Dp.n(16), 7, null), null, false, 3, null),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer2, 48, 0,
                    65532);
            // The label comes from StringResources.tryAgain rather than from a parameter, so every
            // ErrorView shows the same label.
            String tryAgainText = androidx.compose.ui.res.StringResources_androidKt.a(StringResources.tryAgain, composer2, 0);
            composer2.e(1157296644);
            boolean callbackChanged = composer2.Q(onTryAgainClicked);
            Object tryAgainClick = composer2.f();
            // The click lambda captures onTryAgainClicked, so it is rebuilt whenever composer2.Q
            // sees a different callback, and reusing the old one would call a stale callback. It
            // is also built when the slot still holds the Composer.a.a() marker.
            if (callbackChanged || tryAgainClick == Composer.a.a()) {
                final class TryAgainClick extends Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }

                    public final void onClick() {
                        onTryAgainClicked.invoke();
                    }

                    TryAgainClick() {
                        super(0);
                    }
                }
                tryAgainClick = new TryAgainClick();
                composer2.G(tryAgainClick);
            }
            composer2.M();
            PrimaryTextButtonKt.PrimaryTextButton(null, tryAgainText, false, 0L, (kotlin.jvm.functions.Function0) tryAgainClick, composer2, 0, 13);
            // These four calls close the column's openings in reverse order; adding or removing a
            // nested layout means changing both sides together.
            composer2.M();
            composer2.O();
            composer2.M();
            composer2.M();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer2.w();
        if (endRestartGroup != null) {
            // The rerun uses the same registration as in CharacterCountText and captures all four
            // arguments.
            androidx.compose.ui.Modifier restartModifier = modifier2;
            final class ErrorViewRestart extends Lambda implements Function2 {
                ErrorViewRestart() {
                    super(2);
                }

                public final void recompose(Composer composer3, int force) {
                    ChatViewComponents.ErrorView(restartModifier, subtitle, text, onTryAgainClicked, composer3,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    recompose((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new ErrorViewRestart());
        }
    }

    /**
     * Renders the message input: a text field held to 1024 characters, a counter that appears from
     * 524 characters, and a send image. A click on the image passes the current text to
     * onSendMessageClicked and then clears the field. enabled picks the send icon, is passed to
     * the text field and gates the click. Slots in dirty: modifier 0xe, callback 0x70, enabled
     * 0x380.
     */
    public static final void MessageBar(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1<? super String, Unit> onSendMessageClicked,
            boolean enabled, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onSendMessageClicked, "onSendMessageClicked");
        Composer composer2 = composer.p(-479344448);
        int defaultModifier = defaults & 1;
        androidx.compose.ui.Modifier modifier2;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            dirty = (composer2.Q(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // The callback slot is compared with composer2.k, as in ErrorView.
            dirty |= composer2.k(onSendMessageClicked) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer2.c(enabled) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, the "same" bits of all three slots.
        if ((dirty & 0x2db) == 146 && composer2.s()) {
            composer2.z();
        } else {
            if (defaultModifier != 0) {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-479344448, dirty, -1,
                        "com.calviren.citylink.features.chat.presentation.MessageBar (ChatViewComponents.kt:48)");
            }
            // No keys are given (an empty array), so the text is tied only to this call's position
            // in the composition. rememberSaveable also restores it after the host is recreated,
            // and MessageTextStateFactory supplies the empty starting value.
            MutableState messageText = androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(new Object[0], null, null, MessageTextStateFactory.INSTANCE, composer2, 3080, 6);
            // The icon reflects only enabled and not whether any text is present, so an empty
            // field still shows the enabled icon.
            int sendIcon = enabled ? IntResourceIdsC.sendEnabled : IntResourceIdsC.sendDisabled;
            composer2.e(-492369756);
            Object maxLengthState = composer2.f();
            Composer.a_2 composerCompanion = Composer.a;
            // Built only when the slot still holds the Composer.a.a() marker value, so later passes
            // reuse the stored instance.
            if (maxLengthState == composerCompanion.a()) {
                final class MaxLengthReached extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
                    MaxLengthReached() {
                        super(0);
                    }

                    @Override
                    public final Boolean invoke() {
                        // True at 1024 characters or more.
                        return ChatViewComponents.accessGetMessageText(messageText).length() >= 1024;
                    }
                }
                // messageText is the same remembered state on every pass, so capturing it once is
                // enough. The derived value follows the text without this lambda being rebuilt.
                maxLengthState = SnapshotStateKt.d(new MaxLengthReached());
                composer2.G(maxLengthState);
            }
            composer2.M();
            // maxLengthReached is read only inside the value-change lambda, never while laying
            // out.
            State maxLengthReached = (State) maxLengthState;
            composer2.e(-492369756);
            Object countVisibleState = composer2.f();
            if (countVisibleState == composerCompanion.a()) {
                // The remaining character count is shown from 524 characters on
                final class CharacterCountVisible extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
                    CharacterCountVisible() {
                        super(0);
                    }

                    @Override
                    public final Boolean invoke() {
                        return ChatViewComponents.accessGetMessageText(messageText).length() >= 524;
                    }
                }
                // The counter first appears at 524 characters, showing 500, and stays visible past
                // the limit.
                countVisibleState = SnapshotStateKt.d(new CharacterCountVisible());
                composer2.G(countVisibleState);
            }
            composer2.M();
            State characterCountVisible = (State) countVisibleState;
            // The height bound for the input row is 30 percent of the screen height in dp from the
            // current Configuration; for example, an 800 dp screen gives 240 dp.
            float textFieldHeight = androidx.compose.ui.unit.Dp.n(
                    (float) (composer2.N(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenHeightDp * 0.3));
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.b;
            androidx.compose.ui.Modifier barModifier = BackgroundKt.d(modifier2,
                    ChatThemeColorsKt.getChatSurfaceColor(theme.a(composer2, themeFlags | 0)), null, 2, null);
            composer2.e(733328855);
            androidx.compose.ui.Alignment.a_2 alignment = androidx.compose.ui.Alignment.Companion;
            // Outer box, padded box with 16 dp, row, icon box: each of these four nested nodes
            // opens with the same sequence as ErrorView's column and is closed by the block of
            // calls near the end.
            MeasurePolicy barMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.n(), false, composer2, 0);
            composer2.e(-1323940314);
            int barHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap barLocals = composer2.C();
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> barFactory = uiNode.a();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> barContent = LayoutKt.materializerOf(barModifier);
            if (!(composer2.u() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.r();
            if (composer2.l()) {
                composer2.R(barFactory);
            } else {
                composer2.F();
            }
            Composer barUpdater = Updater.a(composer2);
            Updater.b(barUpdater, barMeasurePolicy, uiNode.c());
            Updater.b(barUpdater, barLocals, uiNode.e());
            Function2 barSetHash = uiNode.b();
            if (barUpdater.l() || !Intrinsics.areEqual(barUpdater.f(), barHash)) {
                barUpdater.G(barHash);
                barUpdater.n(barHash, barSetHash);
            }
            barContent.i(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.e(2058660585);
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = PaddingKt.i(modifierCompanion, androidx.compose.ui.unit.Dp.n(16));
            composer2.e(733328855);
            MeasurePolicy paddedMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.n(), false, composer2, 0);
            composer2.e(-1323940314);
            int paddedHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap paddedLocals = composer2.C();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> paddedFactory = uiNode.a();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> paddedContent = LayoutKt.materializerOf(paddedModifier);
            if (!(composer2.u() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.r();
            if (composer2.l()) {
                composer2.R(paddedFactory);
            } else {
                composer2.F();
            }
            Composer paddedUpdater = Updater.a(composer2);
            Updater.b(paddedUpdater, paddedMeasurePolicy, uiNode.c());
            Updater.b(paddedUpdater, paddedLocals, uiNode.e());
            Function2 paddedSetHash = uiNode.b();
            if (paddedUpdater.l() || !Intrinsics.areEqual(paddedUpdater.f(), paddedHash)) {
                paddedUpdater.G(paddedHash);
                paddedUpdater.n(paddedHash, paddedSetHash);
            }
            paddedContent.i(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.e(2058660585);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // The 12 dp value is shared by the row arrangement and by the first padding value of
            // the text field.
            float spacing = 12;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = arrangement.o(androidx.compose.ui.unit.Dp.n(spacing), alignment.i());
            // The field frame combines a 0.5 dp border in getChatBorderColor, a 20 dp corner
            // value, and the chat surface color.
            androidx.compose.ui.Modifier fieldBackground = BackgroundKt.d(androidx.compose.foundation.BorderKt.border(modifierCompanion,
                    androidx.compose.foundation.BorderStrokeKt.a(androidx.compose.ui.unit.Dp.n((float) 0.5), ChatThemeColorsKt.getChatBorderColor(theme.a(composer2, themeFlags | 0))),
                    androidx.compose.foundation.shape.RoundedCornerShapeKt.d(androidx.compose.ui.unit.Dp.n(20))),
                    ChatThemeColorsKt.getChatSurfaceColor(theme.a(composer2, themeFlags | 0)), null, 2, null);
            // The 4 dp value is reused three times: for the row's inner padding, as the third
            // padding value of the text field, and as the first padding value of the send image.
            float innerPadding = 4;
            // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, and
            // textFieldHeight is passed after it for the same row.
            androidx.compose.ui.Modifier rowModifier = SizeKt.k(IntrinsicKt.height(PaddingKt.i(fieldBackground, androidx.compose.ui.unit.Dp.n(innerPadding)), IntrinsicSize.Min),
                    0.0F, textFieldHeight, 1, null);
            composer2.e(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.k(), composer2, 6);
            composer2.e(-1323940314);
            int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap rowLocals = composer2.C();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> rowFactory = uiNode.a();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            if (!(composer2.u() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.r();
            if (composer2.l()) {
                composer2.R(rowFactory);
            } else {
                composer2.F();
            }
            Composer rowUpdater = Updater.a(composer2);
            Updater.b(rowUpdater, rowMeasurePolicy, uiNode.c());
            Updater.b(rowUpdater, rowLocals, uiNode.e());
            Function2 rowSetHash = uiNode.b();
            if (rowUpdater.l() || !Intrinsics.areEqual(rowUpdater.f(), rowHash)) {
                rowUpdater.G(rowHash);
                rowUpdater.n(rowHash, rowSetHash);
            }
            rowContent.i(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.e(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The field is controlled: it shows messageText, and each edit reaches the state only
            // if onValueChange accepts it.
            String currentText = getMessageText(messageText);
            composer2.e(511388516);
            // The lambda captures both maxLengthReached and messageText, so it is rebuilt when
            // either differs under composer2.Q.
            boolean valueChangeInputsChanged = composer2.Q(maxLengthReached) | composer2.Q(messageText);
            Object valueChange = composer2.f();
            if (valueChangeInputsChanged || valueChange == composerCompanion.a()) {
                final class MessageChange extends Lambda implements kotlin.jvm.functions.Function1 {
                    /**
                     * The limit is checked against the text as it was before this edit. From 1000
                     * characters, a paste reaching 1100 is accepted and the counter shows -76;
                     * after that, only edits that shorten the text are kept.
                     */
                    public final void onValueChange(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // At the limit only shorter text (deletions) is accepted
                        if (!ChatViewComponents.accessIsMaxLengthReached(maxLengthReached)
                                || it.length() < ChatViewComponents.accessGetMessageText(messageText).length()) {
                            ChatViewComponents.accessSetMessageText(messageText, it);
                        }
                    }

                    MessageChange() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        onValueChange((String) o);
                        return Unit.INSTANCE;
                    }
                }
                valueChange = new MessageChange();
                composer2.G(valueChange);
            }
            composer2.M();
            kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) valueChange;
            androidx.compose.ui.Modifier fieldModifier = PaddingKt.m(RowScope.a(rowScope, SizeKt.d(modifierCompanion, 0.0F, 1, null), 1.0F, false, 2,
                    null), androidx.compose.ui.unit.Dp.n(spacing), 0.0F, androidx.compose.ui.unit.Dp.n(innerPadding), 0.0F, 10, null);
            // dirty << 3 & 0x1c00 shifts enabled's flags from 0x380 into the fourth slot, matching
            // enabled as the fourth argument of BasicTextField.
            androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(currentText, onValueChange, fieldModifier, enabled, false, null, null, null, false, 0, 0, null, null,
                    null, null, null, composer2, dirty << 3 & 0x1c00, 0, 65520);
            // The icon box holds the optional counter and the send image, each positioned with its
            // own alignment through boxScope.b.
            androidx.compose.ui.Modifier iconBoxModifier = SizeKt.d(modifierCompanion, 0.0F, 1, null);
            composer2.e(733328855);
            MeasurePolicy iconBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.n(), false, composer2, 0);
            composer2.e(-1323940314);
            int iconBoxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap iconBoxLocals = composer2.C();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> iconBoxFactory = uiNode.a();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> iconBoxContent = LayoutKt.materializerOf(iconBoxModifier);
            if (!(composer2.u() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.r();
            if (composer2.l()) {
                composer2.R(iconBoxFactory);
            } else {
                composer2.F();
            }
            Composer iconBoxUpdater = Updater.a(composer2);
            Updater.b(iconBoxUpdater, iconBoxMeasurePolicy, uiNode.c());
            Updater.b(iconBoxUpdater, iconBoxLocals, uiNode.e());
            Function2 iconBoxSetHash = uiNode.b();
            if (iconBoxUpdater.l() || !Intrinsics.areEqual(iconBoxUpdater.f(), iconBoxHash)) {
                iconBoxUpdater.G(iconBoxHash);
                iconBoxUpdater.n(iconBoxHash, iconBoxSetHash);
            }
            iconBoxContent.i(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.e(2058660585);
            composer2.e(1300999874);
            // This is true only from 524 characters on. The length given to the counter is read
            // again from messageText, which is the same state currentText was taken from.
            if (isCharacterCountVisible(characterCountVisible)) {
                int length = getMessageText(messageText).length();
                float counterPadding = 8;
                CharacterCountText(boxScope.b(PaddingKt.m(modifierCompanion, androidx.compose.ui.unit.Dp.n(counterPadding),
                        androidx.compose.ui.unit.Dp.n(counterPadding), androidx.compose.ui.unit.Dp.n(counterPadding), 0.0F, 8, null), alignment.m()), length,
                        composer2, 0, 0);
            }
            composer2.M();
            androidx.compose.ui.graphics.vector.ImageVector sendPainter = androidx.compose.ui.res.VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, sendIcon, composer2, 8);
            androidx.compose.ui.Modifier sendModifier = boxScope.b(PaddingKt.m(SizeKt.A(modifierCompanion, null, false, 3, null),
                    androidx.compose.ui.unit.Dp.n(innerPadding), 0.0F, 0.0F, 0.0F, 14, null), alignment.b());
            Boolean enabledKey = enabled;
            composer2.e(1618982084);
            // enabled is boxed to a Boolean for the comparison. The click captures enabled,
            // onSendMessageClicked and messageText, so it is rebuilt when any of the three
            // differs.
            boolean sendInputsChanged = composer2.Q(enabledKey) | composer2.Q(onSendMessageClicked);
            boolean sendClickChanged = sendInputsChanged | composer2.Q(messageText);
            Object sendClick = composer2.f();
            if (sendClickChanged || sendClick == composerCompanion.a()) {
                final class SendClick extends Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }

                    public final void onClick() {
                        // A disabled bar ignores the click. The text is sent as it stands, even
                        // when empty, and it is cleared only after the callback returns, so the
                        // callback always sees the full text.
                        if (enabled) {
                            onSendMessageClicked.invoke(ChatViewComponents.accessGetMessageText(messageText));
                            ChatViewComponents.accessSetMessageText(messageText, "");
                        }
                    }

                    SendClick() {
                        super(0);
                    }
                }
                sendClick = new SendClick();
                composer2.G(sendClick);
            }
            composer2.M();
            // The image is made clickable with the stored lambda through ClickableKt.e and has no
            // content description.
            androidx.compose.foundation.ImageKt.Image(sendPainter, null, ClickableKt.e(sendModifier, false, null, null, (kotlin.jvm.functions.Function0) sendClick, 7, null), null,
                    null, 0.0F, null, composer2, 48, 120);
            // Sixteen closing calls, four per nested node: icon box, row, padded box, then outer
            // box, in the reverse order of their openings.
            composer2.M();
            composer2.O();
            composer2.M();
            composer2.M();
            composer2.M();
            composer2.O();
            composer2.M();
            composer2.M();
            composer2.M();
            composer2.O();
            composer2.M();
            composer2.M();
            composer2.M();
            composer2.O();
            composer2.M();
            composer2.M();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer2.w();
        if (endRestartGroup != null) {
            // This uses the same rerun registration as above and captures the modifier, the
            // callback and enabled.
            androidx.compose.ui.Modifier restartModifier = modifier2;
            final class MessageBarRestart extends Lambda implements Function2 {
                MessageBarRestart() {
                    super(2);
                }

                public final void recompose(Composer composer3, int force) {
                    ChatViewComponents.MessageBar(restartModifier, onSendMessageClicked, enabled, composer3,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    recompose((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new MessageBarRestart());
        }
    }

    /**
     * Every read and write of the message text in this file goes through this getter and the
     * setter below, directly or through their access wrappers.
     */
    private static final String getMessageText(MutableState<String> messageText) {
        return messageText.getValue_2();
    }

    private static final void setMessageText(MutableState<String> messageText, String value) {
        messageText.setValue(value);
    }

    /**
     * These two readers unbox the Boolean produced by the derived-state lambdas in MessageBar.
     */
    private static final boolean isMaxLengthReached(State<Boolean> state) {
        return state.getValue_2().booleanValue();
    }

    private static final boolean isCharacterCountVisible(State<Boolean> state) {
        return state.getValue_2().booleanValue();
    }

    /**
     * This wrapper and the three below let the local classes in the composables reach the private
     * helpers, and each forwards its arguments unchanged.
     */
    public static final void accessCharacterCountText(androidx.compose.ui.Modifier modifier, int length, Composer composer, int changed,
            int defaults) {
        CharacterCountText(modifier, length, composer, changed, defaults);
    }

    public static final String accessGetMessageText(MutableState messageText) {
        return getMessageText(messageText);
    }

    public static final void accessSetMessageText(MutableState messageText, String value) {
        setMessageText(messageText, value);
    }

    public static final boolean accessIsMaxLengthReached(State state) {
        return isMaxLengthReached(state);
    }
}
