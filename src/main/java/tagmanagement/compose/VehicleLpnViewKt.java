package tagmanagement.compose;

import b0.b0_2;
import b0.n0_2;
import b0.q0_2;

import design.Drawables;

import e2.h0_2;

import ku.a_2;
import ku.p_2;
import ku.q_2;

import lu.t_2;
import lu.u_2;

import p0.j2_2;
import p0.j4_2;

import app.compose.locals.i2_2;
import app.compose.locals.l_2;
import app.compose.locals.o_2;
import app.compose.locals.s2_2;
import app.compose.locals.u2_2;
import app.compose.locals.w_2;
import app.compose.locals.z3_2;

import w1.j0_2;
import w1.x_2;

import yt.f0_2;

public final class VehicleLpnViewKt {

    /**
     * Shows lpn and state between a start image and an end image. Bits 1, 2 and 4 of defaults
     * force the slots of lpn, state and modifier to 6, 48 and 384 without calling Q. Only bit 4
     * also changes a value, by replacing modifier.
     */
    public static final void VehicleLpnView(final String lpn, final String state, d1.h_2 modifier, l_2 composer, final int changed, final int defaults) {
        d1.h_2 actualModifier;
        t_2.g(lpn, "lpn");
        t_2.g(state, "state");
        l_2 restartComposer = composer.p(-1137746242);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= restartComposer.Q(lpn) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.Q(state) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            actualModifier = modifier;
        } else if ((changed & 896) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.Q(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if ((dirty & 731) == 146 && restartComposer.s()) {
            restartComposer.z();
        } else {
            // The default modifier is substituted only when the body runs. The restart call passes
            // defaults again, so the substitution repeats there.
            if ((defaults & 4) != 0) {
                actualModifier = d1.h_2.a_6;
            }
            if (o_2.I()) {
                o_2.U(-1137746242, dirty, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.VehicleLpnView (VehicleLpnView.kt:21)");
            }
            // Outer row: start image, then a text row that takes actualModifier, then end image.
            d1.h_2.a_2 companion = d1.h_2.a_6;
            d1.h_2 rowModifier = androidx.compose.foundation.layout.g_2.a(companion, b0_2.Max);
            restartComposer.e(693286680);
            b0.b_2 arrangement = b0.b_2.a;
            b0.b_2.d_2 horizontalArrangement = arrangement.f();
            d1.b_2.a_2 alignment = d1.b_2.a;
            j0_2 rowMeasurePolicy = n0_2.a(horizontalArrangement, alignment.k(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int rowKeyHash = r0.j_2.a(restartComposer, 0);
            w_2 rowLocals = restartComposer.C();
            y1.g_2.a_2 node = y1.g_2.t0;
            a_2<y1.g_2> rowFactory = node.a();
            q_2<u2_2<y1.g_2>, l_2, Integer, f0_2> rowContent = x_2.a(rowModifier);
            if (!(restartComposer.u() instanceof r0.f_2)) {
                r0.j_2.c();
            }
            restartComposer.r();
            if (restartComposer.l()) {
                restartComposer.R(rowFactory);
            } else {
                restartComposer.F();
            }
            l_2 rowUpdater = z3_2.a(restartComposer);
            z3_2.b(rowUpdater, rowMeasurePolicy, node.c());
            z3_2.b(rowUpdater, rowLocals, node.e());
            p_2 rowSetKeyHash = node.b();
            // The key hash is written only when l() is true or the stored value differs; otherwise
            // G and n are not called.
            if (rowUpdater.l() || !t_2.b(rowUpdater.f(), rowKeyHash)) {
                rowUpdater.G(rowKeyHash);
                rowUpdater.n(rowKeyHash, rowSetKeyHash);
            }
            rowContent.i(u2_2.a(u2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            q0_2 rowScope = q0_2.a;
            m1.b_2 startPainter = b2.e_2.d(Drawables.lpnStart, restartComposer, 0);
            w1.f_2.a_2 contentScale = w1.f_2.a;
            w1.f_2 startScale = contentScale.a();
            y.x_2.a(startPainter, null, androidx.compose.foundation.layout.n_2.d(companion, 0.0F, 1, null), null, startScale, 0.0F, null, restartComposer, 25016, 104);
            d1.b_2.c_2 verticalAlignment = alignment.h();
            // actualModifier applies only to the inner text row, not to the outer row or the
            // images.
            d1.h_2 textRowModifier = androidx.compose.foundation.layout.n_2.d(actualModifier, 0.0F, 1, null);
            restartComposer.e(693286680);
            j0_2 textRowMeasurePolicy = n0_2.a(arrangement.f(), verticalAlignment, restartComposer, 48);
            restartComposer.e(-1323940314);
            int textRowKeyHash = r0.j_2.a(restartComposer, 0);
            w_2 textRowLocals = restartComposer.C();
            a_2<y1.g_2> textRowFactory = node.a();
            q_2<u2_2<y1.g_2>, l_2, Integer, f0_2> textRowContent = x_2.a(textRowModifier);
            if (!(restartComposer.u() instanceof r0.f_2)) {
                r0.j_2.c();
            }
            restartComposer.r();
            if (restartComposer.l()) {
                restartComposer.R(textRowFactory);
            } else {
                restartComposer.F();
            }
            l_2 textRowUpdater = z3_2.a(restartComposer);
            z3_2.b(textRowUpdater, textRowMeasurePolicy, node.c());
            z3_2.b(textRowUpdater, textRowLocals, node.e());
            p_2 textRowSetKeyHash = node.b();
            if (textRowUpdater.l() || !t_2.b(textRowUpdater.f(), textRowKeyHash)) {
                textRowUpdater.G(textRowKeyHash);
                textRowUpdater.n(textRowKeyHash, textRowSetKeyHash);
            }
            textRowContent.i(u2_2.a(u2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            j2_2 theme = j2_2.a;
            int themeKey = j2_2.b;
            h0_2 lpnStyle = theme.c(restartComposer, themeKey).n();
            // dirty & 14 forwards the lpn slot. The lpn text and the state text both take the
            // theme's t() colour.
            j4_2.b(lpn, null, theme.a(restartComposer, themeKey).t(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, lpnStyle, restartComposer, dirty & 14, 3072, 57338);
            long stateColor = theme.a(restartComposer, themeKey).t();
            // (dirty >> 3) & 14 moves the state slot into the first slot. Unlike the lpn text, no
            // style is passed here.
            j4_2.b(state, androidx.compose.foundation.layout.k_2.m(companion, q2.i_2.n(8), 0.0F, 0.0F, 0.0F, 14, null), stateColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, restartComposer, ((dirty >> 3) & 14) | 48, 3072, 122872);
            // These four calls close the text row opened above. The end image must follow them so
            // that it lands in the outer row and not in the text row.
            restartComposer.M();
            restartComposer.O();
            restartComposer.M();
            restartComposer.M();
            m1.b_2 endPainter = b2.e_2.d(Drawables.lpnEnd, restartComposer, 0);
            w1.f_2 endScale = contentScale.a();
            y.x_2.a(endPainter, null, androidx.compose.foundation.layout.n_2.d(companion, 0.0F, 1, null), null, endScale, 0.0F, null, restartComposer, 25016, 104);
            // Closes the outer row with the same sequence used for the text row.
            restartComposer.M();
            restartComposer.O();
            restartComposer.M();
            restartComposer.M();
            if (o_2.I()) {
                o_2.T();
            }
        }
        s2_2 scope = restartComposer.w();
        if (scope != null) {
            // Captures the modifier after any default substitution. Because defaults is passed on
            // unchanged, the re-run reaches the same value either way.
            final d1.h_2 restartModifier = actualModifier;
            final class Restart extends u_2 implements p_2 {
                Restart() {
                    super(2);
                }

                public final void invoke(l_2 scopeComposer, int ignored) {
                    VehicleLpnViewKt.VehicleLpnView(lpn, state, restartModifier, scopeComposer, i2_2.a(changed | 1), defaults);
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
