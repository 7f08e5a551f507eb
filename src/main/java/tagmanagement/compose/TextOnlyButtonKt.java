package tagmanagement.compose;

import b0.p0_2;

import e2.h0_2;

import java.util.Locale;

import ku.a_2;
import ku.p_2;
import ku.q_2;

import lu.t_2;
import lu.u_2;

import p0.j2_2;
import p0.j4_2;
import p0.r_2;

import app.compose.locals.i2_2;
import app.compose.locals.l_2;
import app.compose.locals.o_2;
import app.compose.locals.s2_2;

import yt.f0_2;

public final class TextOnlyButtonKt {

    /**
     * Shows a text button whose label is the string resource labelResId, upper-cased, in
     * textColor. Each parameter has a 3-bit slot in changed and dirty: onClick under mask 14,
     * labelResId under 112, textColor under 896.
     */
    public static final void TextOnlyButton(final a_2<f0_2> onClick, final int labelResId, final long textColor, l_2 composer, final int changed) {
        int dirty;
        t_2.g(onClick, "onClick");
        l_2 restartComposer = composer.p(1181368525);
        // A slot that is already non-zero in changed is kept. A zero slot is filled from the k/h/i
        // result: 4/32/256 when true, 2/16/128 when false.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.k(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.h(labelResId) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.i(textColor) ? 256 : 128;
        }
        // 731 keeps two bits of each slot plus bit 0. The result equals 146 only when every slot
        // holds 2, 16 or 128 and bit 0 is clear, and the body is skipped only if s() is also true.
        if ((dirty & 731) == 146 && restartComposer.s()) {
            restartComposer.z();
        } else {
            if (o_2.I()) {
                o_2.U(1181368525, dirty, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.TextOnlyButton (TextButton.kt:13)");
            }
            final int flags = dirty;
            // Content of the text button: the upper-cased label in the theme's button style.
            final class ButtonLabel extends u_2 implements q_2 {
                ButtonLabel() {
                    super(3);
                }

                public final void invoke(p0_2 rowScope, l_2 contentComposer, int contentChanged) {
                    t_2.g(rowScope, "$this$TextButton");
                    if ((contentChanged & 81) == 16 && contentComposer.s()) {
                        contentComposer.z();
                    } else {
                        if (o_2.I()) {
                            o_2.U(-1870225846, contentChanged, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.TextOnlyButton.<anonymous> (TextButton.kt:18)");
                        }
                        // Shifting right by 3 moves the labelResId slot into the first slot, mask
                        // 14. Locale.ROOT keeps the upper-casing the same whatever the device
                        // language, so an "i" never turns into a dotted Turkish capital.
                        String label = b2.g_2.a(labelResId, contentComposer, (flags >> 3) & 14).toUpperCase(Locale.ROOT);
                        t_2.f(label, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                        long color = textColor;
                        h0_2 style = j2_2.a.c(contentComposer, j2_2.b).n();
                        // flags & 896 passes textColor's slot through unshifted.
                        j4_2.b(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, contentComposer, flags & 896, 0, 65530);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object i(Object o1, Object o2, Object o3) {
                    invoke((p0_2) o1, (l_2) o2, ((Number) o3).intValue());
                    return f0_2.a;
                }
            }
            r_2.c(onClick, null, false, null, null, null, null, null, null, (q_2) z0.c_2.b(restartComposer, -1870225846, true, new ButtonLabel()), restartComposer, (dirty & 14) | 805306368, 510);
            if (o_2.I()) {
                o_2.T();
            }
        }
        s2_2 scope = restartComposer.w();
        if (scope != null) {
            final class Restart extends u_2 implements p_2 {
                Restart() {
                    super(2);
                }

                public final void invoke(l_2 scopeComposer, int ignored) {
                    // Re-runs with the same arguments, and with bit 0 of changed set.
                    TextOnlyButtonKt.TextOnlyButton(onClick, labelResId, textColor, scopeComposer, i2_2.a(changed | 1));
                }

                @Override
                public Object n(Object o1, Object o2) {
                    invoke((l_2) o1, ((Number) o2).intValue());
                    return f0_2.a;
                }
            }
            scope.a(new Restart());
        }
    }
}
