package app.components2;

import app.theme.AppColorsKt;

import b0.p0_2;

import d1.h_2;

import e2.h0_2;

import font.d0_2;

import java.util.Locale;

import ku.Function0;
import ku.Function2;
import ku.Function3;

import lu.Intrinsics;
import lu.Lambda;

import p0.j2_2;
import p0.j4_2;
import p0.r_2;

import q2.y_2;

import app.compose.locals.i2_2;
import app.compose.locals.l_2;
import app.compose.locals.o_2;
import app.compose.locals.s2_2;

import yt.Unit;

import z0.ComposableLambdaKt;

/**
 * Composable text button that shows the label upper-cased in a single fixed style and forwards
 * clicks to onClick.
 */
public final class PrimaryTextButtonKt {
    public static final void PrimaryTextButton(h_2 modifier, final String text, boolean enabled, long openAccountButtonTextColor, final Function0<Unit> onClick, l_2 composer, final int changed, final int defaults) {
        // Compose change-tracking bits, one group per parameter
        int dirty = changed;
        Intrinsics.g(text, "text");
        Intrinsics.g(onClick, "onClick");
        l_2 restartComposer = composer.p(-446777012);
        int modifierDefault = defaults & 1;
        h_2 currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier marks its group with 6 and is never compared; otherwise the
            // group gets 4 when the call returns true and 2 otherwise.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.Q(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.Q(text) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.c(enabled) ? 256 : 128;
        }
        // Unlike the other slots, the colour is checked even when defaulted; a defaulted colour
        // always reads 1024 because it is resolved further down.
        if ((changed & 7168) == 0) {
            int colorBits;
            if ((defaults & 8) == 0 && restartComposer.i(openAccountButtonTextColor)) {
                colorBits = 2048;
            } else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.k(onClick) ? 16384 : 8192;
        }
        // 46811 masks bit 0 and two bits of each parameter group, and 9362 is 2 + 16 + 128 + 1024
        // + 8192, so this skips only when every group reads the "2" outcome.
        if ((46811 & dirty) == 9362 && restartComposer.s()) {
            restartComposer.z();
        } else {
            restartComposer.o();
            // With bit 0 set, as the restart lambda passes it, the values already handed in are
            // kept and no defaults are recomputed.
            if ((changed & 1) != 0 && !restartComposer.E()) {
                restartComposer.z();
                if ((defaults & 8) != 0) {
                    // -7169 is ~7168, which clears the colour group so a defaulted colour never
                    // counts as changed.
                    dirty &= -7169;
                }
            } else {
                currentModifier = modifierDefault != 0 ? h_2.a_6 : currentModifier;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    // The default text colour comes from the app theme via getButtonTextColor.
                    openAccountButtonTextColor = AppColorsKt.getButtonTextColor(j2_2.a.a(restartComposer, j2_2.b));
                    dirty &= -7169;
                }
            }
            final long textColor = openAccountButtonTextColor;
            restartComposer.P();
            if (o_2.I()) {
                o_2.U(-446777012, dirty, -1, "com.calviren.citylink.common.compose.PrimaryTextButton (PrimaryTextButton.kt:25)");
            }
            final class TextButtonContent extends Lambda implements Function3 {
                TextButtonContent() {
                    super(3);
                }

                public final void invoke(p0_2 rowScope, l_2 contentComposer, int contentChanged) {
                    String upperCase;
                    Intrinsics.g(rowScope, "$this$TextButton");
                    // 81 covers bits 0, 4 and 6, so the content is skipped only when bit 4 alone
                    // is set and s() returns true.
                    if ((contentChanged & 81) == 16 && contentComposer.s()) {
                        contentComposer.z();
                        return;
                    }
                    if (o_2.I()) {
                        o_2.U(-2070454967, contentChanged, -1, "com.calviren.citylink.common.compose.PrimaryTextButton.<anonymous> (PrimaryTextButton.kt:36)");
                    }
                    // Locale.ROOT keeps the upper-casing the same on every device locale, so a
                    // Turkish locale cannot turn "i" into a dotted capital.
                    upperCase = text.toUpperCase(Locale.ROOT);
                    Intrinsics.f(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    // Only the text colour comes from the parameter; every other style value is
                    // fixed here.
                    j4_2.b(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, h0_2.c(j2_2.a.c(contentComposer, j2_2.b).b(), textColor, y_2.f(14), d0_2.e.a(), null, null, null, null, y_2.d(0.75d), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777080, null), contentComposer, 0, 0, 65534);
                    if (o_2.I()) {
                        o_2.T();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((p0_2) o, (l_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            z0.a_2 content = ComposableLambdaKt.b(restartComposer, -2070454967, true, new TextButtonContent());
            openAccountButtonTextColor = textColor;
            // The bits are shifted to match this call's argument order: onClick moves from 12 up
            // to slot 0, modifier moves into slot 1, and enabled stays in slot 2.
            r_2.c(onClick, currentModifier, enabled, null, null, null, null, null, null, (Function3) content, restartComposer, ((dirty >> 12) & 14) | 805306368 | ((dirty << 3) & 112) | (dirty & 896), 504);
            if (o_2.I()) {
                o_2.T();
            }
        }
        // The restart lambda re-runs this function with the resolved values, but with the original
        // defaults mask and bit 0 forced on.
        s2_2 scope = restartComposer.w();
        if (scope != null) {
            final h_2 restartModifier = currentModifier;
            final boolean restartEnabled = enabled;
            final long restartTextColor = openAccountButtonTextColor;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(l_2 updatedComposer, int updatedChanged) {
                    PrimaryTextButtonKt.PrimaryTextButton(restartModifier, text, restartEnabled, restartTextColor, onClick, updatedComposer, i2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((l_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new Restart());
        }
    }
}
