package tagmanagement.compose;

import b0.n0_2;
import b0.o0_2;
import b0.q0_2;

import com.calviren.citylink.Drawables;
import com.calviren.citylink.Strings;
import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.domain.model.vehicle.LastDetectedVehicle;

import ku.q_2;

import lu.t_2;
import lu.u_2;

import p0.j2_2;
import p0.j4_2;

import plate.PlateColors;

import app.compose.locals.i2_2;
import app.compose.locals.s2_2;
import app.compose.locals.u2_2;
import app.compose.locals.w_2;
import app.compose.locals.z3_2;

import theme.ThemeColors;

import w1.j0_2;
import w1.x_2;

import yt.f0_2;

/**
 * Card row with a weighted text column (eTag type and vehicle class, then optionally the last
 * detected vehicle) and, unless hideLastDetected is true, a second column holding the tag image
 * and the tag action.
 */
public final class TagItemDetailsView {

    /**
     * Row with the tag's vehicle class and, unless hidden, the last detected vehicle and the tag image.
     *
     * @param tagItem The eTag domain model.
     * @param hideLastDetected When true, hides the last detected vehicle and the tag image.
     * @param modifier The optional modifier.
     * @param composer The composer instance.
     * @param changed The changed flags.
     * @param defaultFlags The default flags.
     */
    public static final void TagItemDetails(ETag tagItem, boolean hideLastDetected, d1.h_2 modifier,
            r0.l_2 composer, int changed, int defaultFlags) {
        // Holds the resolved modifier. The restart block at the bottom passes this value back, so
        // a re-run gets the default too, not the omitted argument.
        d1.h_2 tmp0_modifier;
        // Bit 4 of defaultFlags marks the third parameter, modifier, as omitted. tagItem and
        // hideLastDetected have no default bit.
        r0.l_2 tmp1_composer = composer.p(557983363);

        // Fall back to the default modifier when none was passed
        if ((defaultFlags & 4) != 0) {
            tmp0_modifier = d1.h_2.a_6;
        } else {
            tmp0_modifier = modifier;
        }

        if (r0.o_2.I()) {
            r0.o_2.U(
                    557983363,
                    changed,
                    -1,
                    "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.TagItemDetailsView (TagItemDetailsView.kt:25)"
            );
        }

        d1.h_2 modifier2 = androidx.compose.foundation.layout.k_2.i(tmp0_modifier, q2.i_2.n(16));
        b0.b_2 arrangement = b0.b_2.a;
        b0.b_2.e_2 arrangement2 = arrangement.d();
        // Every keyed e(...) opened from here on is closed by one of the M()/O() runs further
        // down, in reverse order. A branch that opens one without closing it shifts every later
        // close by one.
        tmp1_composer.e(693286680);
        d1.b_2.a_2 alignment = d1.b_2.a;

        j0_2 rowMeasurePolicy = n0_2.a(arrangement2, alignment.k(), tmp1_composer, 6);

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

        q0_2 rowScopeInstance = q0_2.a;
        d1.h_2.a_2 modifierCompanion = d1.h_2.a_6;

        d1.h_2 columnModifier = o0_2.a(
                rowScopeInstance,
                androidx.compose.foundation.layout.k_2.m(modifierCompanion, 0.0F, q2.i_2.n(4), 0.0F, 0.0F, 13, null),
                1.0F,
                false,
                2,
                null
        );

        tmp1_composer.e(-483455358);

        j0_2 colMeasurePolicy = b0.i_2.a(arrangement.g(), alignment.j(), tmp1_composer, 0);

        tmp1_composer.e(-1323940314);
        int colKey = r0.j_2.a(tmp1_composer, 0);
        w_2 colLocalMap = tmp1_composer.C();
        ku.a_2<y1.g_2> colComposeNode = uiNode.a();
        q_2<u2_2<y1.g_2>, r0.l_2, Integer, f0_2> colComposeContent = x_2.a(columnModifier);

        if (!(tmp1_composer.u() instanceof r0.f_2)) {
            r0.j_2.c();
        }

        tmp1_composer.r();
        if (tmp1_composer.l()) {
            tmp1_composer.R(colComposeNode);
        } else {
            tmp1_composer.F();
        }

        r0.l_2 colComposer = z3_2.a(tmp1_composer);
        z3_2.b(colComposer, colMeasurePolicy, uiNode.c());
        z3_2.b(colComposer, colLocalMap, uiNode.e());

        ku.p_2 colSetCompositeKey = uiNode.b();
        if (colComposer.l() || !t_2.b(colComposer.f(), colKey)) {
            colComposer.G(colKey);
            colComposer.n(colKey, colSetCompositeKey);
        }

        colComposeContent.i(u2_2.a(u2_2.b(tmp1_composer)), tmp1_composer, 0);

        tmp1_composer.e(2058660585);

        b0.l_2 columnScopeInstance = b0.l_2.a;

        String etagTypeText = b2.g_2.a(Strings.etag_type_label, tmp1_composer, 0);
        j2_2 themeColors = j2_2.a;
        int themeFlags = j2_2.b;
        long textColor = ThemeColors.labelColor(themeColors.a(tmp1_composer, themeFlags | 0));

        j4_2.b(
                etagTypeText, null,
                textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null,
                null, tmp1_composer, 0, 0, 131066
        );

        // getVehicleClass() and getDescription() are dereferenced with no null check, so every tag
        // passed in must carry a vehicle class.
        String vehicleClassText = tagItem.getVehicleClass().getDescription();
        j4_2.b(
                vehicleClassText, null,
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null,
                null, tmp1_composer, 0, 0, 131070
        );

        // This group is opened even when hideLastDetected is true and is closed at 229 either way,
        // so both paths leave the nesting at the same depth.
        tmp1_composer.e(-1197260899);
        if (!hideLastDetected) {
            String lastDetectedText = b2.g_2.a(Strings.last_detected_vehicle_label, tmp1_composer, 0);
            long bodyColor = ThemeColors.labelColor(themeColors.a(tmp1_composer, themeFlags | 0));

            d1.h_2 lastDetectedModifier = androidx.compose.foundation.layout.k_2.m(modifierCompanion, 0.0F,
                    q2.i_2.n(12), 0.0F, 0.0F, 13, null);

            j4_2.b(
                    lastDetectedText, lastDetectedModifier,
                    bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    null, tmp1_composer, 48, 0, 131064
            );

            // A null last detected vehicle is the "none yet" case and shows the no-vehicle text
            // instead of a plate.
            LastDetectedVehicle vehicle = tagItem.getLastDetectedVehicle();
            // Closed at 215, before the fallback text is emitted. The plate lives inside this
            // keyed group and the fallback text lives outside it.
            tmp1_composer.e(1723795728);
            boolean hasDetected;

            if (vehicle != null) {

                d1.h_2 barModifier = androidx.compose.foundation.layout.n_2.A(modifierCompanion, null, false, 3, null);

                long bgColor = PlateColors.background(themeColors.a(tmp1_composer, themeFlags | 0));
                d1.h_2 barModifierWithStyle = androidx.compose.foundation.c_2.d(barModifier, bgColor, null, 2, null);

                // getRegoState() is dereferenced directly, so a non-null vehicle must also have a
                // state.
                RegoPlateView.RegoPlate(
                        vehicle.getRegoNumber(),
                        vehicle.getRegoState().getAbbreviation(),
                        barModifierWithStyle, tmp1_composer, 0, 0
                );

                hasDetected = true;
            } else {
                hasDetected = false;
            }

            tmp1_composer.M();

            // No vehicle detected yet
            if (!hasDetected) {
                String noDetectedText = b2.g_2.a(Strings.no_vehicle_detected, tmp1_composer, 0);
                j4_2.b(
                        noDetectedText,
                        null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0,
                        null,
                        null, tmp1_composer, 0, 0, 131070
                );
            }
        }
        // Closes, in order, the group from 178, then 154, the node from 135, then 125 and 121,
        // which ends the text column.
        tmp1_composer.M();

        tmp1_composer.M();
        tmp1_composer.O();
        tmp1_composer.M();
        tmp1_composer.M();

        // Opened and closed at 318 whatever hideLastDetected is. With the flag set, the row ends
        // up holding only the text column.
        tmp1_composer.e(506269965);

        if (!hideLastDetected) {
            d1.h_2 serialRowModifier = o0_2.a(
                    rowScopeInstance,
                    androidx.compose.foundation.layout.n_2.u(modifierCompanion, q2.i_2.n(137)),
                    1.0F,
                    false,
                    2,
                    null
            );

            d1.b_2.b_3 serialVerticalAlignment = alignment.i();
            tmp1_composer.e(-483455358);

            j0_2 serialMeasurePolicy = b0.i_2.a(
                    arrangement.g(),
                    serialVerticalAlignment,
                    tmp1_composer,
                    48
            );

            tmp1_composer.e(-1323940314);
            int serialRowKey = r0.j_2.a(tmp1_composer, 0);
            w_2 serialRowLocalMap = tmp1_composer.C();
            ku.a_2<y1.g_2> serialRowComposeNode = uiNode.a();
            q_2<u2_2<y1.g_2>, r0.l_2, Integer, f0_2> serialRowComposeContent = x_2.a(serialRowModifier);

            if (!(tmp1_composer.u() instanceof r0.f_2)) {
                r0.j_2.c();
            }

            tmp1_composer.r();
            if (tmp1_composer.l()) {
                tmp1_composer.R(serialRowComposeNode);
            } else {
                tmp1_composer.F();
            }

            r0.l_2 serialRowComposer = z3_2.a(tmp1_composer);

            z3_2.b(serialRowComposer, serialMeasurePolicy, uiNode.c());
            z3_2.b(serialRowComposer, serialRowLocalMap, uiNode.e());

            ku.p_2 serialRowSetCompositeKey = uiNode.b();
            if (serialRowComposer.l() || !t_2.b(serialRowComposer.f(), serialRowKey)) {
                serialRowComposer.G(serialRowKey);
                serialRowComposer.n(serialRowKey, serialRowSetCompositeKey);
            }

            serialRowComposeContent.i(u2_2.a(u2_2.b(tmp1_composer)), tmp1_composer, 0);

            tmp1_composer.e(2058660585);

            y.x_2.a(
                    b2.e_2.d(Drawables.tag_image, tmp1_composer, 0),
                    null,
                    null,
                    null,
                    null,
                    0.0F,
                    null,
                    tmp1_composer,
                    56,
                    124
            );

            TagItemActionView.TagItemAction(
                    tagItem,
                    androidx.compose.foundation.layout.k_2.m(modifierCompanion, q2.i_2.n(20), 0.0F, 0.0F, 0.0F, 14,
                            null),
                    tmp1_composer,
                    56,
                    0
            );

            // Ends the image column: 288, the node from 268, then 258 and 249.
            tmp1_composer.M();
            tmp1_composer.O();
            tmp1_composer.M();
            tmp1_composer.M();
        }

        // Ends the outer row: 236, 107, the node from 88, then 77 and 72. Removing any of these
        // leaves the parent's nesting unbalanced.
        tmp1_composer.M();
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
                    // Re-runs with the same tag, flag and resolved modifier. changed is OR-ed with
                    // 1 and defaultFlags is passed through unchanged.
                    TagItemDetails(
                            tagItem, hideLastDetected, tmp0_modifier,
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
