package tagmanagement.compose;

import b0.n0_2;
import b0.q0_2;

import com.calviren.citylink.Drawables;
import com.calviren.citylink.Strings;
import com.calviren.lib.linktdomain.model.Tenant;

import j1.w1_2;

import kotlin.NoWhenBranchMatchedException;

import ku.q_2;

import lu.t_2;
import lu.u_2;

import p0.j2_2;
import p0.j4_2;
import p0.y1_2;

import app.compose.locals.i2_2;
import app.compose.locals.s2_2;
import app.compose.locals.u2_2;
import app.compose.locals.w_2;
import app.compose.locals.z3_2;

import w1.j0_2;
import w1.x_2;

import yt.f0_2;

/**
 * Tappable card showing the tenant's postal address and a copy icon. A tap hands the resolved
 * address text to onAddressCopied.
 */
public final class PostalAddressView {

    /**
     * Postal address display with a simple copy affordance.
     *
     * @param tenant The selected tenant.
     * @param onAddressCopied Callback invoked with the address when the card is clicked.
     * @param modifier The view modifier.
     * @param composer The composer.
     * @param changed The changed flags.
     * @param defaultFlags The default flags.
     */
    public static final void PostalAddress(Tenant tenant, ku.l_2<? super String, f0_2> onAddressCopied,
            d1.h_2 modifier, r0.l_2 composer, int changed, int defaultFlags) {
        // Each parameter owns a 3-bit field of tmp6_changed: tenant uses 0xe, onAddressCopied uses
        // 0x70 and modifier uses 0x380. In its own field, the lower bit means same as last time
        // and the next bit means changed (2/4, 16/32, 128/256).
        int tmp6_changed = changed;
        r0.l_2 tmp3_composer = composer.p(1885396903);

        // Mark which arguments changed since the last composition
        if ((defaultFlags & 1) != 0) {
            // An omitted argument sets both bits of its field (6, 0x30, 0x180) without comparing
            // anything.
            tmp6_changed = changed | 6;
        } else if ((changed & 0xe) == 0) {
            tmp6_changed = (tmp3_composer.Q(tenant) ? 4 : 2) | changed;
        }
        if ((defaultFlags & 2) != 0) {
            tmp6_changed |= 0x30;
        } else if ((changed & 0x70) == 0) {
            tmp6_changed |= tmp3_composer.k(onAddressCopied) ? 32 : 16;
        }
        int modifierDefault = defaultFlags & 4;
        d1.h_2 tmp2_modifier;
        if (modifierDefault != 0) {
            tmp6_changed |= 0x180;
            // All three branches keep the passed modifier. The default replaces it only at 659,
            // after the skip check, and only when the body actually runs.
            tmp2_modifier = modifier;
        } else if ((changed & 0x380) == 0) {
            tmp2_modifier = modifier;
            tmp6_changed |= tmp3_composer.Q(modifier) ? 256 : 128;
        } else {
            tmp2_modifier = modifier;
        }

        // Skip when nothing changed
        if ((tmp6_changed & 0x2db) == 146 && tmp3_composer.s()) {
            tmp3_composer.z();
        } else {
            if (modifierDefault != 0) {
                tmp2_modifier = d1.h_2.a_6;
            }

            if (r0.o_2.I()) {
                r0.o_2.U(
                        1885396903,
                        tmp6_changed,
                        -1,
                        "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.PostalAddressView (TagReturnPostalAddressView.kt:24)"
                );
            }

            // addressResId throws for any tenant other than the three it lists, so an unsupported
            // tenant fails here, during composition.
            String carparkAddress = b2.g_2.a(addressResId(tenant), tmp3_composer, 0);
            final class AddressContent extends u_2 implements ku.p_2 {
                AddressContent() {
                    super(2);
                }

                public final void content(r0.l_2 composer2, int changed2) {
                    if ((changed2 & 0xb) == 2 && composer2.s()) {
                        composer2.z();
                    } else {
                        if (r0.o_2.I()) {
                            r0.o_2.U(
                                    335232940,
                                    changed2,
                                    -1,
                                    "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.PostalAddressView.<anonymous> (TagReturnPostalAddressView.kt:35)"
                            );
                        }
                        d1.b_2.c_2 contentAlignment = d1.b_2.a.h();
                        b0.b_2.e_2 contentArrangement = b0.b_2.a.d();
                        d1.h_2.a_2 modifierCompanion = d1.h_2.a_6;
                        d1.h_2 paddedModifier = androidx.compose.foundation.layout.k_2.i(modifierCompanion,
                                q2.i_2.n(12));

                        // Remembered click action, recreated when the callback or address changes
                        composer2.e(511388516);
                        // Both the callback and the address are compared, so a tenant change that
                        // alters the text rebuilds the click lambda. The lambda is also rebuilt
                        // when the stored slot equals r0.l_2.a.a().
                        boolean inputsChanged = composer2.Q(onAddressCopied) | composer2.Q(carparkAddress);
                        Object copyAction = composer2.f();
                        if (inputsChanged || copyAction == r0.l_2.a.a()) {
                            // Captures the resolved string, not the tenant, so the callback
                            // receives exactly the text shown in the card.
                            copyAction = (ku.a_2<f0_2>) () -> {
                                onAddressCopied.invoke(carparkAddress);
                                return f0_2.a;
                            };
                            composer2.G(copyAction);
                        }
                        composer2.M();

                        d1.h_2 contentModifier = androidx.compose.foundation.e_2.e(paddedModifier, false, null, null,
                                (ku.a_2) copyAction, 7, null);
                        composer2.e(693286680);
                        j0_2 contentPolicy = n0_2.a(
                                contentArrangement,
                                contentAlignment,
                                composer2,
                                54
                        );
                        composer2.e(-1323940314);
                        int contentGroupKey = r0.j_2.a(composer2, 0);
                        w_2 contentLocalMap = composer2.C();
                        y1.g_2.a_2 companion = y1.g_2.t0;
                        ku.a_2<y1.g_2> constructor = companion.a();
                        q_2<u2_2<y1.g_2>, r0.l_2, Integer, f0_2> materializer = x_2.a(contentModifier);
                        if (!(composer2.u() instanceof r0.f_2)) {
                            r0.j_2.c();
                        }
                        composer2.r();
                        if (composer2.l()) {
                            composer2.R(constructor);
                        } else {
                            composer2.F();
                        }
                        r0.l_2 contentComposer = z3_2.a(composer2);
                        z3_2.b(contentComposer, contentPolicy, companion.c());
                        z3_2.b(contentComposer, contentLocalMap, companion.e());
                        ku.p_2 setBlock = companion.b();
                        if (contentComposer.l() || !t_2.b(contentComposer.f(), contentGroupKey)) {
                            contentComposer.G(contentGroupKey);
                            contentComposer.n(contentGroupKey, setBlock);
                        }
                        materializer.i(u2_2.a(u2_2.b(composer2)), composer2, 0);
                        composer2.e(2058660585);
                        // address text
                        d1.h_2 textModifier = q0_2.a.a(modifierCompanion, 1.0F, false);
                        j2_2 theme = j2_2.a;
                        int themeFlags = j2_2.b;
                        j4_2.b(
                                carparkAddress, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null,
                                theme.c(composer2, themeFlags | 0).b(),
                                composer2, 0, 0, 65532
                        );
                        // copy icon
                        m1.b_2 copyIcon = b2.e_2.d(Drawables.ic_copy, composer2, 0);
                        long iconTint = theme.a(composer2, themeFlags | 0).D();
                        y1_2.a(
                                copyIcon,
                                null,
                                androidx.compose.foundation.layout.n_2.q(modifierCompanion, q2.i_2.n(28)),
                                iconTint,
                                composer2,
                                440,
                                0
                        );
                        // Closes the content row: 741, the node from 726, then 717 and 710.
                        composer2.M();
                        composer2.O();
                        composer2.M();
                        composer2.M();
                        if (r0.o_2.I()) {
                            r0.o_2.T();
                        }
                    }
                }

                @Override
                public Object n(Object composer2, Object changed2) {
                    content((r0.l_2) composer2, ((Number) changed2).intValue());
                    return f0_2.a;
                }
            }
            // Shifting by 6 moves the modifier field into the first slot. For example, a "changed"
            // 256 becomes 4, and a default 0x180 becomes 6.
            p0.z3_2.a(
                    tmp2_modifier,
                    g0.h_2.d(q2.i_2.n(8)),
                    w1_2.d(4293915381L),
                    0L,
                    0.0F,
                    0.0F,
                    null,
                    (ku.p_2) z0.c_2.b(tmp3_composer, 335232940, true, new AddressContent()),
                    tmp3_composer,
                    tmp6_changed >> 6 & 0xe | 0xc00180,
                    120
            );

            if (r0.o_2.I()) {
                r0.o_2.T();
            }
        }

        // Schedule recomposition
        s2_2 scope = tmp3_composer.w();
        if (scope != null) {
            d1.h_2 restartModifier = tmp2_modifier;
            final class RestartBlock extends u_2 implements ku.p_2 {
                RestartBlock() {
                    super(2);
                }

                public final void recompose(r0.l_2 composer2, int changed2) {
                    // Passes changed, not tmp6_changed, along with the same defaultFlags. The
                    // re-run therefore repeats the comparisons and, if bit 4 is set, substitutes
                    // the default again.
                    PostalAddress(
                            tenant,
                            onAddressCopied,
                            restartModifier,
                            composer2,
                            i2_2.a(changed | 1),
                            defaultFlags
                    );
                }

                @Override
                public Object n(Object composer2, Object changed2) {
                    recompose((r0.l_2) composer2, ((Number) changed2).intValue());
                    return f0_2.a;
                }
            }
            scope.a(new RestartBlock());
        }
    }

    /**
     * Maps only NSW, QLD and VIC. A null tenant fails at the switch with a NullPointerException,
     * and any other value throws NoWhenBranchMatchedException.
     */
    private static final int addressResId(Tenant tenant) {
        switch (tenant) {
            case LINKT_NSW:
                return Strings.postal_address_nsw;
            case LINKT_QLD:
                return Strings.postal_address_qld;
            case LINKT_VIC:
                return Strings.postal_address_vic;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
