package tagmanagement.compose;

import b0.n0_2;
import b0.o0_2;
import b0.q0_2;

import com.calviren.citylink.Drawables;
import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.presentation.etags.ETagStatusLabels;

import e2.h0_2;

import java.util.Locale;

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
 * Status row with a tinted icon, the upper-cased status label in the same tint, and a trailing
 * element chosen from active and pending.
 */
public final class TagItemStatusView {

    /**
     * Displays the status row for a tag list card.
     *
     * @param tag The eTag domain model.
     * @param active Whether the tag is active.
     * @param pending Whether a status update is pending.
     * @param modifier The optional modifier.
     * @param composer The composer instance.
     * @param changed The changed flags.
     * @param defaultFlags The default flags.
     */
    public static final void TagItemStatus(ETag tag, boolean active, boolean pending, d1.h_2 modifier,
            r0.l_2 composer, int changed, int defaultFlags) {
        // Bit 8 of defaultFlags marks the fourth parameter, modifier, as omitted. The value
        // resolved here is the one the restart block reuses.
        d1.h_2 tmp0_modifier;
        r0.l_2 tmp1_composer = composer.p(-866392385);

        // Fall back to the default modifier when none was passed
        if ((defaultFlags & 8) != 0) {
            tmp0_modifier = d1.h_2.a_6;
        } else {
            tmp0_modifier = modifier;
        }

        if (r0.o_2.I()) {
            r0.o_2.U(
                    -866392385,
                    changed,
                    -1,
                    "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.TagItemStatusView (TagItemStatusView.kt:23)"
            );
        }

        String statusTextRaw = b2.g_2.a(ETagStatusLabels.statusTextRes(tag.getStatus()), tmp1_composer, 0);
        // Locale.ROOT makes the upper-casing ignore the device locale. For example, a Turkish
        // default would turn "i" into a dotted capital İ.
        Locale locale = Locale.ROOT;
        String status = statusTextRaw.toUpperCase(locale);

        m1.b_2 icon = b2.e_2.d(Drawables.ic_tag_status, tmp1_composer, 0);
        // One tint is shared by the icon and the status text, so both always show the same status
        // colour.
        long tint = TagStatusColor.statusColor(tag, tmp1_composer, 8);

        b0.b_2 arrangement = b0.b_2.a;
        b0.b_2.e_2 arrangement2 = arrangement.b();
        d1.b_2.c_2 alignment = d1.b_2.a.h();
        float size16 = 16;
        float padding16 = q2.i_2.n(size16);

        // Caller's modifier padded on start, top and end
        d1.h_2 modifier2 = androidx.compose.foundation.layout.k_2.m(
                tmp0_modifier,
                q2.i_2.n(size16),
                padding16,
                q2.i_2.n(size16),
                0.0F,
                8,
                null
        );

        tmp1_composer.e(693286680);

        j0_2 rowMeasurePolicy = n0_2.a(arrangement2, alignment, tmp1_composer, 54);

        tmp1_composer.e(-1323940314);
        int rowKey = r0.j_2.a(tmp1_composer, 0);
        w_2 rowLocalMap = tmp1_composer.C();
        y1.g_2.a_2 uiNode = y1.g_2.t0;
        ku.a_2<y1.g_2> rowComposeNode = uiNode.a();
        q_2<u2_2<y1.g_2>, r0.l_2, Integer, f0_2> rowComposeContent = x_2.a(modifier2);

        if (!(tmp1_composer.u() instanceof r0.f_2)) {
            r0.j_2.c();
        }

        tmp1_composer.r();
        if (tmp1_composer.l()) {
            tmp1_composer.R(rowComposeNode);
        } else {
            tmp1_composer.F();
        }

        r0.l_2 rowComposer = z3_2.a(tmp1_composer);
        z3_2.b(rowComposer, rowMeasurePolicy, uiNode.c());
        z3_2.b(rowComposer, rowLocalMap, uiNode.e());

        ku.p_2 rowSetCompositeKey = uiNode.b();
        if (rowComposer.l() || !t_2.b(rowComposer.f(), rowKey)) {
            rowComposer.G(rowKey);
            rowComposer.n(rowKey, rowSetCompositeKey);
        }

        rowComposeContent.i(u2_2.a(u2_2.b(tmp1_composer)), tmp1_composer, 0);

        tmp1_composer.e(2058660585);

        q0_2 rowScope = q0_2.a;
        d1.h_2.a_2 modifierCompanion = d1.h_2.a_6;

        d1.h_2 iconModifier = androidx.compose.foundation.layout.n_2.q(
                androidx.compose.foundation.layout.k_2.m(modifierCompanion, 0.0F, q2.i_2.n(4), 0.0F, 0.0F, 13, null),
                q2.i_2.n(size16)
        );

        y1_2.a(
                icon,
                null,
                iconModifier,
                tint,
                tmp1_composer,
                440,
                0
        );

        d1.h_2 statusTextModifier = o0_2.a(
                rowScope,
                androidx.compose.foundation.layout.k_2.k(modifierCompanion, q2.i_2.n(6), 0.0F, 2, null),
                1.0F,
                false,
                2,
                null
        );

        j2_2 bodyCol = j2_2.a;
        h0_2 bodyTextStyle = bodyCol.c(tmp1_composer, j2_2.b | 0).n();

        j4_2.b(
                status, statusTextModifier,
                tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null,
                bodyTextStyle, tmp1_composer, 0, 0, 65528
        );

        // Three outcomes. Active and not pending shows the tag action. Inactive shows the close
        // icon, whatever pending is. Active and pending shows nothing.
        boolean showStatusCheck = active && !pending;

        if (showStatusCheck) {
            tmp1_composer.e(1310999153);
            // The defaultFlags value 2 marks TagItemAction's second parameter, its modifier, as
            // omitted, which matches the null passed for it.
            TagItemActionView.TagItemAction(tag, null, tmp1_composer, 8, 2);
            tmp1_composer.M();
        } else {
            if (!active) {
                tmp1_composer.e(1310999236);

                m1.b_2 closeIcon = n0.f_2.a(l0.b_2.a.a());

                y1_2.b(
                        closeIcon,
                        null,
                        null,
                        0L,
                        tmp1_composer,
                        48,
                        12
                );

                tmp1_composer.M();
            } else {
                // An empty keyed group, so the active-and-pending case keeps its own key, separate
                // from 1310999153 and 1310999236.
                tmp1_composer.e(1310999294);
                tmp1_composer.M();
            }
        }

        // Closes the row in reverse order: 479, the node from 460, then 449 and 445.
        tmp1_composer.M();
        tmp1_composer.O();
        tmp1_composer.M();
        tmp1_composer.M();

        if (r0.o_2.I()) {
            r0.o_2.T();
        }

        s2_2 endRestartGroup = tmp1_composer.w();
        if (endRestartGroup != null) {
            final class RestartBlock extends u_2 implements ku.p_2 {
                RestartBlock() {
                    super(2);
                }

                public final void recompose(r0.l_2 composer2, int changed3) {
                    TagItemStatus(
                            tag, active, pending, tmp0_modifier,
                            composer2, i2_2.a(changed | 1), defaultFlags
                    );
                }

                @Override
                public Object n(Object composer2, Object changed3) {
                    recompose((r0.l_2) composer2, ((Number) changed3).intValue());
                    return f0_2.a;
                }
            }
            endRestartGroup.a(new RestartBlock());
        }
    }
}
