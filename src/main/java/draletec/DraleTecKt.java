package draletec;

import androidx.compose.foundation.layout.k_2;
import androidx.compose.foundation.layout.n_2;

import b0.b_2;
import b0.i_2;

import d1.h_2;

import e2.h0_2;

import ku.l_2;
import ku.p_2;
import ku.q_2;

import lu.t_2;
import lu.u_2;

import p0.j2_2;
import p0.j4_2;

import app.compose.locals.f_2;
import app.compose.locals.i2_2;
import app.compose.locals.j_2;
import app.compose.locals.o_2;
import app.compose.locals.s2_2;
import app.compose.locals.u2_2;
import app.compose.locals.w_2;
import app.compose.locals.z3_2;

import app.norriren.compose.HtmlTextViewKt;

import w1.j0_2;
import w1.x_2;

import wrapper.ContentWrapperKt;

import y1.g_2;

import yt.f0_2;

import z0.c_2;

public final class DraleTecKt {
    public static final void DraleTec(String title, String body, l_2<? super String, Boolean> onLinkClicked, h_2 modifier, r0.l_2 $composer, int $changed, int $default) {
        int $dirty;
        int i;
        h_2 modifier2;
        h_2 h_2Var;
        h_2 h_2Var2;
        t_2.g(title, "title");
        t_2.g(body, "body");
        t_2.g(onLinkClicked, "onLinkClicked");
        r0.l_2 $composer2 = $composer.p(-1197687788);
        // Each parameter owns three bits of $dirty: title bits 1-3 (mask 14), body 4-6 (112),
        // onLinkClicked 7-9 (896) and modifier 10-12 (7168). A slot the caller already filled is
        // kept; otherwise it gets 4 or 2 from the composer check, or 6 when that parameter is
        // defaulted.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else {
            $dirty = $changed;
            if (($changed & 14) == 0) {
                if ($composer2.Q(title)) {
                    i = 4;
                } else {
                    i = 2;
                }
                $dirty |= i;
            }
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.Q(body) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.k(onLinkClicked) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer2.Q(modifier) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 and the low two bits of each slot, and 1170 needs bit 0 clear and each
        // slot's low bit set. With every slot at 2, $dirty = 2 + 16 + 128 + 1024 = 1170, so the
        // body is skipped when s() also holds. A title slot of 4 gives 1172, which masks to 1168
        // and forces a rerun.
        if (($dirty & 5851) == 1170 && $composer2.s()) {
            $composer2.z();
            modifier2 = modifier;
        } else {
            // Bit 3 of $default means no modifier was passed, so h_2.a_6 stands in.
            if (($default & 8) == 0) {
                h_2Var = modifier;
            } else {
                h_2Var = h_2.a_6;
            }
            // The key given to o_2.U equals the one passed to p() above, so change both together.
            // Each o_2.U here is matched by o_2.T at the end of the same branch.
            if (o_2.I()) {
                o_2.U(-1197687788, $dirty, -1, "com.example.app.features.vehicles.presentation.puposeofusebanner.DraleTec (DraleTec.kt:19)");
                h_2Var2 = h_2Var;
            } else {
                h_2Var2 = h_2Var;
            }
            // Copied into finals so the nested class captures this pass's values, including the
            // resolved modifier rather than the raw argument.
            final h_2 h_2Var4 = h_2Var;
            final String str = title;
            final String str2 = body;
            final l_2<? super String, Boolean> function1 = onLinkClicked;
            final int i3 = $dirty;
            // Banner surface whose content is the icon row
            final class BannerContent extends u_2 implements p_2 {
                BannerContent() {
                    super(2);
                }

                public final void invoke(r0.l_2 $composer3, int $changed2) {
                    if (($changed2 & 11) != 2 || !$composer3.s()) {
                        if (o_2.I()) {
                            o_2.U(-1030126217, $changed2, -1, "com.example.app.features.vehicles.presentation.puposeofusebanner.DraleTec.<anonymous> (DraleTec.kt:25)");
                        }
                        // 1572864 is 6 shifted into the seventh argument's slot (bits 19-21),
                        // which is the content lambda. Default mask 58 sets bits 1, 3, 4 and 5, so
                        // arguments two, four, five and six take their defaults. The key
                        // -1038905421 must equal the one traced inside
                        // DraleTecKt$DraleTec$1$1.
                        k0.n_2.a(n_2.k(h_2Var4, 0.0f, 0.0f, 3, null), null, j2_2.a.a($composer3, j2_2.b | 0).T(), 0L, null, 0.0f, (p_2) c_2.b($composer3, -1038905421, true, new DraleTecKt$DraleTec$1$1(h_2Var4, str, str2, function1, i3)), $composer3, 1572864, 58);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    } else {
                        $composer3.z();
                    }
                }

                @Override
                public Object n(Object composer, Object changed) {
                    invoke((r0.l_2) composer, ((Number) changed).intValue());
                    return f0_2.a;
                }
            }
            // Key -1030126217 must equal the one traced inside BannerContent.
            ContentWrapperKt.ContentWrapper((p_2) c_2.b($composer2, -1030126217, true, new BannerContent()), $composer2, 6);
            modifier2 = h_2Var2;
            if (o_2.I()) {
                o_2.T();
            }
        }
        s2_2 endRestartGroup = $composer2.w();
        // When this is null nothing asks for a rerun, so no restart lambda is registered.
        if (endRestartGroup != null) {
            final h_2 h_2Var6 = modifier2;
            final String str3 = title;
            final String str4 = body;
            final l_2<? super String, Boolean> function12 = onLinkClicked;
            final int i4 = $changed;
            final int i5 = $default;
            final class DraleTecRestart extends u_2 implements p_2 {
                DraleTecRestart() {
                    super(2);
                }

                public final void invoke(r0.l_2 $composer3, int $changed2) {
                    // Reruns with the caller's own $changed (bit 0 or-ed in) and $default rather
                    // than $dirty, so the slots are worked out again. A defaulted modifier still
                    // falls back to h_2.a_6, because $default is passed unchanged.
                    DraleTecKt.DraleTec(str3, str4, function12, h_2Var6, $composer3, i2_2.a(i4 | 1), i5);
                }

                @Override
                public Object n(Object composer, Object changed) {
                    invoke((r0.l_2) composer, ((Number) changed).intValue());
                    return f0_2.a;
                }
            }
            endRestartGroup.a(new DraleTecRestart());
        }
    }

    /**
     * Column with the title text above the HTML body, whose links go to onLinkClicked. It uses the
     * same flag layout and skip rule as DraleTec.
     */
    public static final void BannerTitleAndBody(String title, String body, l_2<? super String, Boolean> onLinkClicked, h_2 modifier, r0.l_2 $composer, int $changed, int $default) {
        int $dirty;
        int i;
        h_2 modifier2;
        h_2 h_2Var;
        t_2.g(title, "title");
        t_2.g(body, "body");
        t_2.g(onLinkClicked, "onLinkClicked");
        r0.l_2 $composer2 = $composer.p(1651508803);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else {
            $dirty = $changed;
            if (($changed & 14) == 0) {
                if ($composer2.Q(title)) {
                    i = 4;
                } else {
                    i = 2;
                }
                $dirty |= i;
            }
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.Q(body) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.k(onLinkClicked) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer2.Q(modifier) ? 2048 : 1024;
        }
        if (($dirty & 5851) == 1170 && $composer2.s()) {
            $composer2.z();
            modifier2 = modifier;
        } else {
            if (($default & 8) == 0) {
                h_2Var = modifier;
            } else {
                h_2Var = h_2.a_6;
            }
            if (o_2.I()) {
                o_2.U(1651508803, $dirty, -1, "com.example.app.features.vehicles.presentation.puposeofusebanner.BannerTitleAndBody (DraleTec.kt:50)");
            }
            // Moves the modifier slot from bits 10-12 down to bits 1-3; a slot value of 2048
            // becomes 4.
            int $changed$iv = ($dirty >> 9) & 14;
            $composer2.e(-483455358);
            b_2.l_2 arrangement = b_2.a.g();
            d1.b_2.b_3 alignment = d1.b_2.a.j();
            int i3 = $changed$iv >> 3;
            j0_2 columnMeasurePolicy = i_2.a(arrangement, alignment, $composer2, (i3 & 112) | (i3 & 14));
            $composer2.e(-1323940314);
            int currentCompositeKeyHash$iv$iv$iv$iv$iv = j_2.a($composer2, 0);
            w_2 currentCompositionLocalMap = $composer2.C();
            g_2.a_2 a_2Var = g_2.t0;
            ku.a_2<g_2> factory$iv$iv$iv$iv$iv = a_2Var.a();
            q_2<u2_2<g_2>, r0.l_2, Integer, f0_2> materializerOf$iv$iv$iv$iv$iv = x_2.a(h_2Var);
            int i4 = (((($changed$iv << 3) & 112) << 9) & 7168) | 6;
            if (!($composer2.u() instanceof f_2)) {
                j_2.c();
            }
            $composer2.r();
            if ($composer2.l()) {
                $composer2.R(factory$iv$iv$iv$iv$iv);
            } else {
                $composer2.F();
            }
            r0.l_2 updater = z3_2.a($composer2);
            z3_2.b(updater, columnMeasurePolicy, a_2Var.c());
            z3_2.b(updater, currentCompositionLocalMap, a_2Var.e());
            p_2 setCompositeKeyHash$iv$iv$iv$iv$iv = a_2Var.b();
            if (updater.l() || !t_2.b(updater.f(), currentCompositeKeyHash$iv$iv$iv$iv$iv)) {
                updater.G(currentCompositeKeyHash$iv$iv$iv$iv$iv);
                updater.n(currentCompositeKeyHash$iv$iv$iv$iv$iv, setCompositeKeyHash$iv$iv$iv$iv$iv);
            }
            materializerOf$iv$iv$iv$iv$iv.i(u2_2.a(u2_2.b($composer2)), $composer2, (i4 >> 3) & 112);
            $composer2.e(2058660585);
            b0.l_2 columnScope = b0.l_2.a;
            j2_2 materialTheme = j2_2.a;
            int $stable = j2_2.b;
            h0_2 titleStyle = materialTheme.c($composer2, $stable | 0).n();
            h_2.a_2 a_22 = h_2.a_6;
            // Title flags forward title's slot unchanged and put 6 (48) in the second argument's
            // slot. Default mask 65532 sets bits 2-15, so only arguments one, two and seventeen
            // (titleStyle) count as supplied. In k_2.m, only the fourth float (8) is given; mask 7
            // defaults the first three.
            j4_2.b(title, k_2.m(a_22, 0.0f, 0.0f, 0.0f, q2.i_2.n((float) 8), 7, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer2, ($dirty & 14) | 48, 0, 65532);
            // Slots are realigned to htmlTextView's argument order: body moves from bits 4-6 to
            // 1-3, a_22 gets 384, and onLinkClicked moves from bits 7-9 to 10-12, so 256 becomes
            // 2048. Mask 16 defaults the fifth argument.
            HtmlTextViewKt.htmlTextView(body, materialTheme.c($composer2, $stable | 0).b(), a_22, onLinkClicked, 0, $composer2, (($dirty >> 3) & 14) | 384 | (($dirty << 3) & 7168), 16);
            $composer2.M();
            $composer2.O();
            $composer2.M();
            $composer2.M();
            if (o_2.I()) {
                o_2.T();
            }
            modifier2 = h_2Var;
        }
        s2_2 endRestartGroup = $composer2.w();
        if (endRestartGroup != null) {
            final h_2 h_2Var2 = modifier2;
            final String str2 = title;
            final String str3 = body;
            final l_2<? super String, Boolean> function1 = onLinkClicked;
            final int i5 = $changed;
            final int i6 = $default;
            final class BannerTitleAndBodyRestart extends u_2 implements p_2 {
                BannerTitleAndBodyRestart() {
                    super(2);
                }

                public final void invoke(r0.l_2 $composer3, int $changed2) {
                    DraleTecKt.BannerTitleAndBody(str2, str3, function1, h_2Var2, $composer3, i2_2.a(i5 | 1), i6);
                }

                @Override
                public Object n(Object composer, Object changed) {
                    invoke((r0.l_2) composer, ((Number) changed).intValue());
                    return f0_2.a;
                }
            }
            endRestartGroup.a(new BannerTitleAndBodyRestart());
        }
    }
}
