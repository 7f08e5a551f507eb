package com.calviren.citylink.features.chat.presentation;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b0.b0_2;
import b0.n0_2;
import b0.o0_2;
import b0.q0_2;

import app.components2.ColorTokensKt;
import app.components2.PrimaryTextButtonKt;

import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.StringResources;

import e2.h0_2;

import ku.p_2;
import ku.q_2;

import lu.t_2;
import lu.u_2;

import p0.j2_2;
import p0.j4_2;

import q2.y_2;

import app.compose.locals.i2_2;
import app.compose.locals.k3_2;
import app.compose.locals.l_2;
import app.compose.locals.o1_2;
import app.compose.locals.o_2;
import app.compose.locals.s2_2;
import app.compose.locals.u2_2;
import app.compose.locals.u3_2;
import app.compose.locals.w_2;
import app.compose.locals.z3_2;

import w1.j0_2;
import w1.x_2;

import yt.f0_2;

/**
 * Chat input bar, error screen and remaining-character counter; the message limit is 1024
 * characters throughout this file.
 */
public final class ChatViewComponents {
    /**
     * Shows how many of the 1024 characters are left; length is the current message length and is
     * not checked against the limit here.
     */
    private static final void CharacterCountText(d1.h_2 modifier, int length, l_2 composer, int changed, int defaults) {
        int dirty = changed;
        l_2 composer2 = composer.p(394927661);
        // Each parameter gets a 3-bit slot in dirty above bit 0: modifier uses bits 1-3 (0xe) and
        // length bits 4-6 (0x70). A defaulted parameter has its slot filled with 6 or 0x30.
        int defaultModifier = defaults & 1;
        d1.h_2 modifier2;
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
            dirty |= composer2.h(length) ? 32 : 16;
        }
        // 0x5b keeps bit 0 plus two bits of each slot, and 18 is 2 in both slots with bit 0 clear.
        // The skip branch needs both parameters to hold 2 (the false result of their check, or the
        // default fill) and bit 0 clear.
        if ((dirty & 0x5b) == 18 && composer2.s()) {
            composer2.z();
        } else {
            if (defaultModifier != 0) {
                modifier2 = d1.h_2.a_6;
            }
            if (o_2.I()) {
                o_2.U(394927661, dirty, -1,
                        "com.calviren.citylink.features.chat.presentation.CharacterCountText (ChatViewComponents.kt:127)");
            }
            // Characters left before the 1024 character limit
            int remaining = 1024 - length;
            // A length above 1024 gives a negative number, which is shown with its minus sign.
            String text = String.valueOf(remaining);
            j2_2 theme = j2_2.a;
            int themeFlags = j2_2.b;
            h0_2 bodyStyle = theme.c(composer2, themeFlags | 0).f();
            long counterColor;
            // From 100 left the first color is used. For example, length 924 gives exactly 100; at
            // 923 there are 101 left, so the tertiary color applies.
            if (remaining <= 100) {
                composer2.e(-1819277899);
                counterColor = theme.a(composer2, themeFlags | 0).l();
                composer2.M();
            } else {
                composer2.e(-1819277850);
                counterColor = ColorTokensKt.getTertiaryColor(theme.a(composer2, themeFlags | 0));
                composer2.M();
            }
            // Shifting left by 3 moves the modifier slot (bits 1-3) to bits 4-6, the slot of the
            // second argument, which is where modifier2 is passed.
            j4_2.b(text, modifier2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    h0_2.c(bodyStyle, counterColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer2, dirty << 3 & 0x70, 0, 65532);
            if (o_2.I()) {
                o_2.T();
            }
        }
        // Registers a rerun of this function with the same arguments; it is skipped when w()
        // returns null.
        s2_2 endRestartGroup = composer2.w();
        if (endRestartGroup != null) {
            d1.h_2 restartModifier = modifier2;
            final class CharacterCountTextRestart extends u_2 implements p_2 {
                CharacterCountTextRestart() {
                    super(2);
                }

                public final void recompose(l_2 composer3, int force) {
                    // changed | 1 sets bit 0, which the skip test above requires to be clear.
                    ChatViewComponents.accessCharacterCountText(restartModifier, length, composer3, i2_2.a(changed | 1),
                            defaults);
                }

                @Override
                public Object n(Object o, Object o2) {
                    recompose((l_2) o, ((Number) o2).intValue());
                    return f0_2.a;
                }
            }
            endRestartGroup.a(new CharacterCountTextRestart());
        }
    }

    /**
     * Full-width error column: an illustration, the subtitle, the body text and a "try again"
     * button. subtitle and text are int ids resolved into strings below.
     */
    public static final void ErrorView(d1.h_2 modifier, int subtitle, int text, ku.a_2<f0_2> onTryAgainClicked,
            l_2 composer, int changed, int defaults) {
        int dirty = changed;
        t_2.g(onTryAgainClicked, "onTryAgainClicked");
        l_2 composer2 = composer.p(-509106276);
        int defaultModifier = defaults & 1;
        d1.h_2 modifier2;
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
            dirty |= composer2.k(onTryAgainClicked) ? 2048 : 1024;
        }
        // 0x16db covers bit 0 and four 3-bit slots, and 1170 (0x492) is 2 in each slot. All four
        // parameters must report 2 for the skip branch to be taken.
        if ((dirty & 0x16db) == 1170 && composer2.s()) {
            composer2.z();
        } else {
            if (defaultModifier != 0) {
                modifier2 = d1.h_2.a_6;
            }
            if (o_2.I()) {
                o_2.U(-509106276, dirty, -1,
                        "com.calviren.citylink.features.chat.presentation.ErrorView (ChatViewComponents.kt:144)");
            }
            // The column gets 32 dp padding on every side, on top of the caller's modifier.
            d1.h_2 columnModifier = PaddingKt.i(SizeKt.A(modifier2, null, false, 3, null), q2.i_2.n(32));
            b0.b_2.e_2 verticalArrangement = b0.b_2.a.b();
            d1.b_2.b_3 horizontalAlignment = d1.b_2.a.f();
            composer2.e(-483455358);
            j0_2 columnMeasurePolicy = b0.i_2.a(verticalArrangement, horizontalAlignment, composer2, 54);
            composer2.e(-1323940314);
            int columnHash = r0.j_2.a(composer2, 0);
            w_2 columnLocals = composer2.C();
            y1.g_2.a_2 uiNode = y1.g_2.t0;
            ku.a_2<y1.g_2> columnFactory = uiNode.a();
            q_2<u2_2<y1.g_2>, l_2, Integer, f0_2> columnContent = x_2.a(columnModifier);
            if (!(composer2.u() instanceof r0.f_2)) {
                r0.j_2.c();
            }
            composer2.r();
            if (composer2.l()) {
                composer2.R(columnFactory);
            } else {
                composer2.F();
            }
            l_2 columnUpdater = z3_2.a(composer2);
            z3_2.b(columnUpdater, columnMeasurePolicy, uiNode.c());
            z3_2.b(columnUpdater, columnLocals, uiNode.e());
            p_2 columnSetHash = uiNode.b();
            if (columnUpdater.l() || !t_2.b(columnUpdater.f(), columnHash)) {
                columnUpdater.G(columnHash);
                columnUpdater.n(columnHash, columnSetHash);
            }
            columnContent.i(u2_2.a(u2_2.b(composer2)), composer2, 0);
            composer2.e(2058660585);
            b0.l_2 columnScope = b0.l_2.a;
            n1.d_2 errorPainter = b2.h_2.b(n1.d_2.k, IntResourceIdsC.errorIllustration, composer2, 8);
            d1.h_2.a_2 modifierCompanion = d1.h_2.a_6;
            y.x_2.b(errorPainter, null,
                    SizeKt.A(PaddingKt.m(modifierCompanion, 0.0F, 0.0F, 0.0F, q2.i_2.n(24), 7, null), null, false, 3, null),
                    null, null, 0.0F, null, composer2, 432, 120);
            // subtitle sits in bits 4-6. Shifting right by 3 and masking 0xe moves it into the
            // first slot (bits 1-3), because it is the first argument of this call.
            String subtitleText = b2.g_2.a(subtitle, composer2, dirty >> 3 & 0xe);
            j2_2 theme = j2_2.a;
            int themeFlags = j2_2.b;
            h0_2 subtitle1 = theme.c(composer2, themeFlags | 0).m();
            long subtitleSpacing = y_2.d(0.15);
            long errorColor = theme.a(composer2, themeFlags | 0).F();
            p2.j_2.a_2 textAlign = p2.j_2.b;
            h0_2 subtitleStyle = h0_2.c(subtitle1, errorColor, 0L, null, null, null, null, null, subtitleSpacing, null,
                    null, null, 0L, null, null, null, textAlign.a(), 0, 0L, null, null, null, 0, 0, null, 16744318, null);
            // 48 is 0x30, the same second-slot value this file writes for a defaulted parameter.
            j4_2.b(subtitleText,
                    SizeKt.A(PaddingKt.m(modifierCompanion, 0.0F, 0.0F, 0.0F, q2.i_2.n(8), 7, null), null, false, 3, null),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer2, 48, 0,
                    65532);
            // text sits in bits 7-9 (0x380). Shifting right by 6 moves it into bits 1-3.
            String bodyText = b2.g_2.a(text, composer2, dirty >> 6 & 0xe);
            h0_2 caption = theme.c(composer2, themeFlags | 0).b();
            long captionSpacing = y_2.d(0.5);
            h0_2 captionStyle = h0_2.c(caption, ChatThemeColorsKt.getChatDisabledColor(theme.a(composer2, themeFlags | 0)),
                    0L, null, null, null, null, null, captionSpacing, null, null, null, 0L, null, null, null,
                    textAlign.a(), 0, 0L, null, null, null, 0, 0, null, 16744318, null);
            j4_2.b(bodyText,
                    SizeKt.A(PaddingKt.m(modifierCompanion, 0.0F, 0.0F, 0.0F, q2.i_2.n(16), 7, null), null, false, 3, null),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer2, 48, 0,
                    65532);
            String tryAgainText = b2.g_2.a(StringResources.tryAgain, composer2, 0);
            composer2.e(1157296644);
            boolean callbackChanged = composer2.Q(onTryAgainClicked);
            Object tryAgainClick = composer2.f();
            // The handler captures onTryAgainClicked, so a different callback must lead to a new
            // handler instead of reusing the stored one.
            if (callbackChanged || tryAgainClick == l_2.a.a()) {
                final class TryAgainClick extends u_2 implements ku.a_2 {
                    @Override
                    public Object invoke() {
                        onClick();
                        return f0_2.a;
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
            PrimaryTextButtonKt.PrimaryTextButton(null, tryAgainText, false, 0L, (ku.a_2) tryAgainClick, composer2, 0, 13);
            // These four calls close, innermost first, the openings made for the column. Removing
            // or reordering one leaves them unbalanced.
            composer2.M();
            composer2.O();
            composer2.M();
            composer2.M();
            if (o_2.I()) {
                o_2.T();
            }
        }
        s2_2 endRestartGroup = composer2.w();
        if (endRestartGroup != null) {
            d1.h_2 restartModifier = modifier2;
            final class ErrorViewRestart extends u_2 implements p_2 {
                ErrorViewRestart() {
                    super(2);
                }

                public final void recompose(l_2 composer3, int force) {
                    ChatViewComponents.ErrorView(restartModifier, subtitle, text, onTryAgainClicked, composer3,
                            i2_2.a(changed | 1), defaults);
                }

                @Override
                public Object n(Object o, Object o2) {
                    recompose((l_2) o, ((Number) o2).intValue());
                    return f0_2.a;
                }
            }
            endRestartGroup.a(new ErrorViewRestart());
        }
    }

    /**
     * Text entry bar with a send icon and a counter. Typing is capped at 1024 characters, and
     * sending passes on the text and then clears the field.
     */
    public static final void MessageBar(d1.h_2 modifier, ku.l_2<? super String, f0_2> onSendMessageClicked,
            boolean enabled, l_2 composer, int changed, int defaults) {
        int dirty = changed;
        t_2.g(onSendMessageClicked, "onSendMessageClicked");
        l_2 composer2 = composer.p(-479344448);
        int defaultModifier = defaults & 1;
        d1.h_2 modifier2;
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
            dirty |= composer2.k(onSendMessageClicked) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer2.c(enabled) ? 256 : 128;
        }
        // 0x2db covers bit 0 and three slots, and 146 (0x92) is 2 in each. modifier,
        // onSendMessageClicked and enabled must all report 2.
        if ((dirty & 0x2db) == 146 && composer2.s()) {
            composer2.z();
        } else {
            if (defaultModifier != 0) {
                modifier2 = d1.h_2.a_6;
            }
            if (o_2.I()) {
                o_2.U(-479344448, dirty, -1,
                        "com.calviren.citylink.features.chat.presentation.MessageBar (ChatViewComponents.kt:48)");
            }
            // The message text is held in a state created by MessageTextStateFactory, which starts
            // as an empty string.
            o1_2 messageText = a1.b_2.c(new Object[0], null, null, MessageTextStateFactory.INSTANCE, composer2, 3080, 6);
            // The icon shows only whether sending is enabled. It does not depend on whether the
            // text is empty.
            int sendIcon = enabled ? IntResourceIdsC.sendEnabled : IntResourceIdsC.sendDisabled;
            composer2.e(-492369756);
            Object maxLengthState = composer2.f();
            l_2.a_2 composerCompanion = l_2.a;
            // Built only when the slot still holds the l_2.a.a() marker value, so later passes
            // reuse the stored instance.
            if (maxLengthState == composerCompanion.a()) {
                final class MaxLengthReached extends u_2<Boolean> implements ku.a_2<Boolean> {
                    MaxLengthReached() {
                        super(0);
                    }

                    @Override
                    public final Boolean invoke() {
                        // True only at exactly 1024 characters.
                        return ChatViewComponents.accessGetMessageText(messageText).length() == 1024;
                    }
                }
                maxLengthState = k3_2.d(new MaxLengthReached());
                composer2.G(maxLengthState);
            }
            composer2.M();
            u3_2 maxLengthReached = (u3_2) maxLengthState;
            composer2.e(-492369756);
            Object countVisibleState = composer2.f();
            if (countVisibleState == composerCompanion.a()) {
                // The remaining character count is shown from 524 characters on
                final class CharacterCountVisible extends u_2<Boolean> implements ku.a_2<Boolean> {
                    CharacterCountVisible() {
                        super(0);
                    }

                    @Override
                    public final Boolean invoke() {
                        // At 524 characters the counter first appears and reads 500.
                        return ChatViewComponents.accessGetMessageText(messageText).length() >= 524;
                    }
                }
                countVisibleState = k3_2.d(new CharacterCountVisible());
                composer2.G(countVisibleState);
            }
            composer2.M();
            u3_2 characterCountVisible = (u3_2) countVisibleState;
            // 30% of screenHeightDp. For example, a screen of 800 dp gives 240.
            float textFieldHeight = q2.i_2.n(
                    (float) (composer2.N(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenHeightDp * 0.3));
            j2_2 theme = j2_2.a;
            int themeFlags = j2_2.b;
            d1.h_2 barModifier = BackgroundKt.d(modifier2,
                    ChatThemeColorsKt.getChatSurfaceColor(theme.a(composer2, themeFlags | 0)), null, 2, null);
            composer2.e(733328855);
            d1.b_2.a_2 alignment = d1.b_2.a;
            j0_2 barMeasurePolicy = BoxKt.g(alignment.n(), false, composer2, 0);
            composer2.e(-1323940314);
            int barHash = r0.j_2.a(composer2, 0);
            w_2 barLocals = composer2.C();
            y1.g_2.a_2 uiNode = y1.g_2.t0;
            ku.a_2<y1.g_2> barFactory = uiNode.a();
            q_2<u2_2<y1.g_2>, l_2, Integer, f0_2> barContent = x_2.a(barModifier);
            if (!(composer2.u() instanceof r0.f_2)) {
                r0.j_2.c();
            }
            composer2.r();
            if (composer2.l()) {
                composer2.R(barFactory);
            } else {
                composer2.F();
            }
            l_2 barUpdater = z3_2.a(composer2);
            z3_2.b(barUpdater, barMeasurePolicy, uiNode.c());
            z3_2.b(barUpdater, barLocals, uiNode.e());
            p_2 barSetHash = uiNode.b();
            if (barUpdater.l() || !t_2.b(barUpdater.f(), barHash)) {
                barUpdater.G(barHash);
                barUpdater.n(barHash, barSetHash);
            }
            barContent.i(u2_2.a(u2_2.b(composer2)), composer2, 0);
            composer2.e(2058660585);
            b0.e_2 boxScope = BoxScopeInstance.INSTANCE;
            d1.h_2.a_2 modifierCompanion = d1.h_2.a_6;
            d1.h_2 paddedModifier = PaddingKt.i(modifierCompanion, q2.i_2.n(16));
            composer2.e(733328855);
            j0_2 paddedMeasurePolicy = BoxKt.g(alignment.n(), false, composer2, 0);
            composer2.e(-1323940314);
            int paddedHash = r0.j_2.a(composer2, 0);
            w_2 paddedLocals = composer2.C();
            ku.a_2<y1.g_2> paddedFactory = uiNode.a();
            q_2<u2_2<y1.g_2>, l_2, Integer, f0_2> paddedContent = x_2.a(paddedModifier);
            if (!(composer2.u() instanceof r0.f_2)) {
                r0.j_2.c();
            }
            composer2.r();
            if (composer2.l()) {
                composer2.R(paddedFactory);
            } else {
                composer2.F();
            }
            l_2 paddedUpdater = z3_2.a(composer2);
            z3_2.b(paddedUpdater, paddedMeasurePolicy, uiNode.c());
            z3_2.b(paddedUpdater, paddedLocals, uiNode.e());
            p_2 paddedSetHash = uiNode.b();
            if (paddedUpdater.l() || !t_2.b(paddedUpdater.f(), paddedHash)) {
                paddedUpdater.G(paddedHash);
                paddedUpdater.n(paddedHash, paddedSetHash);
            }
            paddedContent.i(u2_2.a(u2_2.b(composer2)), composer2, 0);
            composer2.e(2058660585);
            b0.b_2 arrangement = b0.b_2.a;
            // The same 12 is used for the gap between row children and for the text field's start
            // padding.
            float spacing = 12;
            b0.b_2.d_2 rowArrangement = arrangement.o(q2.i_2.n(spacing), alignment.i());
            d1.h_2 fieldBackground = BackgroundKt.d(y.i_2.e(modifierCompanion,
                    y.l_2.a(q2.i_2.n((float) 0.5), ChatThemeColorsKt.getChatBorderColor(theme.a(composer2, themeFlags | 0))),
                    g0.h_2.d(q2.i_2.n(20))),
                    ChatThemeColorsKt.getChatSurfaceColor(theme.a(composer2, themeFlags | 0)), null, 2, null);
            float innerPadding = 4;
            d1.h_2 rowModifier = SizeKt.k(IntrinsicKt.a(PaddingKt.i(fieldBackground, q2.i_2.n(innerPadding)), b0_2.Min),
                    0.0F, textFieldHeight, 1, null);
            composer2.e(693286680);
            j0_2 rowMeasurePolicy = n0_2.a(rowArrangement, alignment.k(), composer2, 6);
            composer2.e(-1323940314);
            int rowHash = r0.j_2.a(composer2, 0);
            w_2 rowLocals = composer2.C();
            ku.a_2<y1.g_2> rowFactory = uiNode.a();
            q_2<u2_2<y1.g_2>, l_2, Integer, f0_2> rowContent = x_2.a(rowModifier);
            if (!(composer2.u() instanceof r0.f_2)) {
                r0.j_2.c();
            }
            composer2.r();
            if (composer2.l()) {
                composer2.R(rowFactory);
            } else {
                composer2.F();
            }
            l_2 rowUpdater = z3_2.a(composer2);
            z3_2.b(rowUpdater, rowMeasurePolicy, uiNode.c());
            z3_2.b(rowUpdater, rowLocals, uiNode.e());
            p_2 rowSetHash = uiNode.b();
            if (rowUpdater.l() || !t_2.b(rowUpdater.f(), rowHash)) {
                rowUpdater.G(rowHash);
                rowUpdater.n(rowHash, rowSetHash);
            }
            rowContent.i(u2_2.a(u2_2.b(composer2)), composer2, 0);
            composer2.e(2058660585);
            q0_2 rowScope = q0_2.a;
            String currentText = getMessageText(messageText);
            composer2.e(511388516);
            // The change handler reads both maxLengthReached and messageText, so both are inputs
            // to the rebuild condition.
            boolean valueChangeInputsChanged = composer2.Q(maxLengthReached) | composer2.Q(messageText);
            Object valueChange = composer2.f();
            if (valueChangeInputsChanged || valueChange == composerCompanion.a()) {
                final class MessageChange extends u_2 implements ku.l_2 {
                    /**
                     * At the limit, an edit of the same length, such as replacing one character,
                     * is dropped as well, because only a strictly shorter text passes.
                     */
                    public final void onValueChange(String it) {
                        t_2.g(it, "it");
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
                        return f0_2.a;
                    }
                }
                valueChange = new MessageChange();
                composer2.G(valueChange);
            }
            composer2.M();
            ku.l_2 onValueChange = (ku.l_2) valueChange;
            d1.h_2 fieldModifier = PaddingKt.m(o0_2.a(rowScope, SizeKt.d(modifierCompanion, 0.0F, 1, null), 1.0F, false, 2,
                    null), q2.i_2.n(spacing), 0.0F, q2.i_2.n(innerPadding), 0.0F, 10, null);
            // Shifting left by 3 moves enabled from bits 7-9 (0x380) to bits 10-12 (0x1c00), the
            // slot of the fourth argument, where enabled is passed.
            h0.c_2.a(currentText, onValueChange, fieldModifier, enabled, false, null, null, null, false, 0, 0, null, null,
                    null, null, null, composer2, dirty << 3 & 0x1c00, 0, 65520);
            d1.h_2 iconBoxModifier = SizeKt.d(modifierCompanion, 0.0F, 1, null);
            composer2.e(733328855);
            j0_2 iconBoxMeasurePolicy = BoxKt.g(alignment.n(), false, composer2, 0);
            composer2.e(-1323940314);
            int iconBoxHash = r0.j_2.a(composer2, 0);
            w_2 iconBoxLocals = composer2.C();
            ku.a_2<y1.g_2> iconBoxFactory = uiNode.a();
            q_2<u2_2<y1.g_2>, l_2, Integer, f0_2> iconBoxContent = x_2.a(iconBoxModifier);
            if (!(composer2.u() instanceof r0.f_2)) {
                r0.j_2.c();
            }
            composer2.r();
            if (composer2.l()) {
                composer2.R(iconBoxFactory);
            } else {
                composer2.F();
            }
            l_2 iconBoxUpdater = z3_2.a(composer2);
            z3_2.b(iconBoxUpdater, iconBoxMeasurePolicy, uiNode.c());
            z3_2.b(iconBoxUpdater, iconBoxLocals, uiNode.e());
            p_2 iconBoxSetHash = uiNode.b();
            if (iconBoxUpdater.l() || !t_2.b(iconBoxUpdater.f(), iconBoxHash)) {
                iconBoxUpdater.G(iconBoxHash);
                iconBoxUpdater.n(iconBoxHash, iconBoxSetHash);
            }
            iconBoxContent.i(u2_2.a(u2_2.b(composer2)), composer2, 0);
            composer2.e(2058660585);
            composer2.e(1300999874);
            // The counter is placed at the top end of the icon box with 8 dp padding. The send
            // icon sits at the bottom end.
            if (isCharacterCountVisible(characterCountVisible)) {
                int length = getMessageText(messageText).length();
                float counterPadding = 8;
                CharacterCountText(boxScope.b(PaddingKt.m(modifierCompanion, q2.i_2.n(counterPadding),
                        q2.i_2.n(counterPadding), q2.i_2.n(counterPadding), 0.0F, 8, null), alignment.m()), length,
                        composer2, 0, 0);
            }
            composer2.M();
            n1.d_2 sendPainter = b2.h_2.b(n1.d_2.k, sendIcon, composer2, 8);
            d1.h_2 sendModifier = boxScope.b(PaddingKt.m(SizeKt.A(modifierCompanion, null, false, 3, null),
                    q2.i_2.n(innerPadding), 0.0F, 0.0F, 0.0F, 14, null), alignment.b());
            Boolean enabledKey = enabled;
            composer2.e(1618982084);
            // SendClick reads enabled, onSendMessageClicked and messageText, and all three are
            // part of the rebuild condition.
            boolean sendInputsChanged = composer2.Q(enabledKey) | composer2.Q(onSendMessageClicked);
            boolean sendClickChanged = sendInputsChanged | composer2.Q(messageText);
            Object sendClick = composer2.f();
            if (sendClickChanged || sendClick == composerCompanion.a()) {
                final class SendClick extends u_2 implements ku.a_2 {
                    @Override
                    public Object invoke() {
                        onClick();
                        return f0_2.a;
                    }

                    public final void onClick() {
                        // When enabled is false the click does nothing, and the text stays in
                        // place.
                        if (enabled) {
                            onSendMessageClicked.invoke(ChatViewComponents.accessGetMessageText(messageText));
                            // The text is read and handed over before it is cleared. Swapping
                            // these two lines would send an empty string.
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
            y.x_2.b(sendPainter, null, ClickableKt.e(sendModifier, false, null, null, (ku.a_2) sendClick, 7, null), null,
                    null, 0.0F, null, composer2, 48, 120);
            // Sixteen closing calls, four for each of the icon box, row, padded box and outer box,
            // innermost first. Their order must mirror the openings above.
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
            if (o_2.I()) {
                o_2.T();
            }
        }
        s2_2 endRestartGroup = composer2.w();
        if (endRestartGroup != null) {
            d1.h_2 restartModifier = modifier2;
            final class MessageBarRestart extends u_2 implements p_2 {
                MessageBarRestart() {
                    super(2);
                }

                public final void recompose(l_2 composer3, int force) {
                    ChatViewComponents.MessageBar(restartModifier, onSendMessageClicked, enabled, composer3,
                            i2_2.a(changed | 1), defaults);
                }

                @Override
                public Object n(Object o, Object o2) {
                    recompose((l_2) o, ((Number) o2).intValue());
                    return f0_2.a;
                }
            }
            endRestartGroup.a(new MessageBarRestart());
        }
    }

    /**
     * Read and write the message text state. These are only called while composing or from the
     * handlers created here.
     */
    private static final String getMessageText(o1_2<String> messageText) {
        return messageText.getValue_2();
    }

    private static final void setMessageText(o1_2<String> messageText, String value) {
        messageText.setValue(value);
    }

    private static final boolean isMaxLengthReached(u3_2<Boolean> state) {
        return state.getValue_2().booleanValue();
    }

    private static final boolean isCharacterCountVisible(u3_2<Boolean> state) {
        return state.getValue_2().booleanValue();
    }

    /**
     * Public forwarders that let the local classes above reach the private members.
     */
    public static final void accessCharacterCountText(d1.h_2 modifier, int length, l_2 composer, int changed,
            int defaults) {
        CharacterCountText(modifier, length, composer, changed, defaults);
    }

    public static final String accessGetMessageText(o1_2 messageText) {
        return getMessageText(messageText);
    }

    public static final void accessSetMessageText(o1_2 messageText, String value) {
        setMessageText(messageText, value);
    }

    public static final boolean accessIsMaxLengthReached(u3_2 state) {
        return isMaxLengthReached(state);
    }
}
