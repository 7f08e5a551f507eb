package draletec;

import androidx.compose.foundation.layout.k_2;
import androidx.compose.foundation.layout.n_2;

import b0.b_2;
import b0.n0_2;
import b0.q0_2;

import d1.h_2;

import icon.BannerIconKt;

import ku.l_2;
import ku.p_2;
import ku.q_2;

import lu.t_2;
import lu.u_2;

import q2.i_2;

import app.compose.locals.f_2;
import app.compose.locals.j_2;
import app.compose.locals.o_2;
import app.compose.locals.u2_2;
import app.compose.locals.w_2;
import app.compose.locals.z3_2;

import app.resources2.DrawableIds;

import w1.j0_2;
import w1.x_2;

import y1.g_2;

import yt.f0_2;

// Row with the banner icon followed by the title and body
final class DraleTecKt$DraleTec$1$1 extends u_2 implements p_2 {
    final h_2 $modifier;
    final String $title;
    final String $body;
    final l_2<String, Boolean> $onLinkClicked;
    /**
     * Outer $dirty, kept so the inner call can forward the parameter slots without checking them
     * again.
     */
    final int $$dirty;

    DraleTecKt$DraleTec$1$1(h_2 h_2Var, String str, String str2, l_2<? super String, Boolean> function1, int i) {
        super(2);
        this.$modifier = h_2Var;
        this.$title = str;
        this.$body = str2;
        this.$onLinkClicked = (l_2<String, Boolean>) function1;
        this.$$dirty = i;
    }

    public final void invoke(r0.l_2 $composer, int $changed) {
        // Emits the row unless bits 0, 1 and 3 of $changed equal 2 and s() holds.
        if (($changed & 11) != 2 || !$composer.s()) {
            if (o_2.I()) {
                o_2.U(-1038905421, $changed, -1, "com.example.app.features.vehicles.presentation.puposeofusebanner.DraleTec.<anonymous>.<anonymous> (DraleTec.kt:29)");
            }
            // Adds 16 to the resolved modifier, then calls n_2.h with mask 1 so its first float is
            // defaulted.
            h_2 modifier = n_2.h(k_2.i(this.$modifier, i_2.n((float) 16)), 0.0f, 1, null);
            String title = this.$title;
            String body = this.$body;
            l_2<String, Boolean> onLinkClicked = this.$onLinkClicked;
            int $$dirty = this.$$dirty;
            $composer.e(693286680);
            j0_2 rowMeasurePolicy = n0_2.a(b_2.a.f(), d1.b_2.a.k(), $composer, 0);
            $composer.e(-1323940314);
            int currentCompositeKeyHash$iv$iv$iv$iv$iv = j_2.a($composer, 0);
            w_2 currentCompositionLocalMap = $composer.C();
            g_2.a_2 a_2Var = g_2.t0;
            ku.a_2<g_2> factory$iv$iv$iv$iv$iv = a_2Var.a();
            q_2<u2_2<g_2>, r0.l_2, Integer, f0_2> materializerOf$iv$iv$iv$iv$iv = x_2.a(modifier);
            if (!($composer.u() instanceof f_2)) {
                j_2.c();
            }
            $composer.r();
            if ($composer.l()) {
                $composer.R(factory$iv$iv$iv$iv$iv);
            } else {
                $composer.F();
            }
            r0.l_2 updater = z3_2.a($composer);
            z3_2.b(updater, rowMeasurePolicy, a_2Var.c());
            z3_2.b(updater, currentCompositionLocalMap, a_2Var.e());
            p_2 setCompositeKeyHash$iv$iv$iv$iv$iv = a_2Var.b();
            if (updater.l() || !t_2.b(updater.f(), currentCompositeKeyHash$iv$iv$iv$iv$iv)) {
                updater.G(currentCompositeKeyHash$iv$iv$iv$iv$iv);
                updater.n(currentCompositeKeyHash$iv$iv$iv$iv$iv, setCompositeKeyHash$iv$iv$iv$iv$iv);
            }
            materializerOf$iv$iv$iv$iv$iv.i(u2_2.a(u2_2.b($composer)), $composer, 0);
            $composer.e(2058660585);
            q0_2 rowScope = q0_2.a;
            int resource = DrawableIds.bannerIcon;
            int i = $$dirty;
            // k_2.m gets only its third float (16); mask 11 (bits 0, 1, 3) defaults the rest.
            // Flags 48 put 6 in the second argument's slot.
            BannerIconKt.BannerIcon(resource, k_2.m(h_2.a_6, 0.0f, 0.0f, i_2.n((float) 16), 0.0f, 11, null), $composer, 48, 0);
            // 1022 keeps bits 1-9, which are the title, body and onLinkClicked slots; they sit at
            // the same positions in BannerTitleAndBody. Bit 0 is dropped. $default 8 sets bit 3,
            // so the null modifier is replaced by h_2.a_6.
            DraleTecKt.BannerTitleAndBody(title, body, onLinkClicked, null, $composer, i & 1022, 8);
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
    }

    @Override
    public Object n(Object composer, Object changed) {
        invoke((r0.l_2) composer, ((Number) changed).intValue());
        return f0_2.a;
    }
}
