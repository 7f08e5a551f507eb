/*
 * Lays out the detail row of a tag card: a left column of labelled text and, unless
 * hideLastDetected is set, a right column with the tag image and a TagItemAction. The left column
 * always shows the type label and the description of the tag's vehicle class. When the last
 * detected section is enabled, it adds that label and either a RegoPlate for the last detected
 * vehicle or a no-vehicle text. Both optional parts read the same hideLastDetected flag, so they
 * appear and disappear together. After the layout, a restart block is registered that calls
 * TagItemDetails again with the same tag, flag and resolved modifier.
 */
package tagmanagement.compose;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import com.calviren.citylink.Drawables;
import com.calviren.citylink.Strings;
import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.domain.model.vehicle.LastDetectedVehicle;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import plate.PlateColors;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import theme.ThemeColors;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

/**
 * Stateless holder of the single composable; everything it draws comes from the ETag and the flag
 * passed in.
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
    public static final void TagItemDetails(ETag tagItem, boolean hideLastDetected, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed, int defaultFlags) {
        // The resolved modifier used for the outer row; the restart block also captures this
        // value.
        androidx.compose.ui.Modifier tmp0_modifier;
        // 557983363 is the same key reported to traceEventStart below.
        androidx.compose.runtime.Composer tmp1_composer = composer.p(557983363);

        // Fall back to the default modifier when none was passed
        if ((defaultFlags & 4) != 0) {
            tmp0_modifier = androidx.compose.ui.Modifier.Companion;
        } else {
            tmp0_modifier = modifier;
        }

        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(
                    557983363,
                    changed,
                    -1,
                    "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.TagItemDetailsView (TagItemDetailsView.kt:25)"
            );
        }

        androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.PaddingKt.i(tmp0_modifier, androidx.compose.ui.unit.Dp.n(16));
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Horizontal arrangement2 = arrangement.d();
        tmp1_composer.e(693286680);
        androidx.compose.ui.Alignment.a_2 alignment = androidx.compose.ui.Alignment.Companion;

        // The outer row's measure policy is built from the arrangement and alignment taken just
        // above.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement2, alignment.k(), tmp1_composer, 6);

        tmp1_composer.e(-1323940314);
        // Everything the new node needs is gathered before the node is inserted: the composite key
        // hash, the current composition locals, the node constructor and a materializer for
        // modifier2.
        int rowKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(tmp1_composer, 0);
        CompositionLocalMap rowLocalMap = tmp1_composer.C();
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> rowComposeNode = uiNode.a();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> rowComposeContent = LayoutKt.materializerOf(modifier2);

        // Layout nodes can only be attached through an Applier; otherwise invalidApplier is
        // reached before any node is touched.
        if (!(tmp1_composer.u() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }

        tmp1_composer.r();
        if (tmp1_composer.l()) {
            tmp1_composer.R(rowComposeNode);
        } else {
            tmp1_composer.F();
        }

        androidx.compose.runtime.Composer rowComposer = Updater.a(tmp1_composer);
        // The measure policy and the composition locals gathered above are handed to the node
        // through the setters from ComposeUiNode.Companion.
        Updater.b(rowComposer, rowMeasurePolicy, uiNode.c());
        Updater.b(rowComposer, rowLocalMap, uiNode.e());

        kotlin.jvm.functions.Function2 rowSetCompositeKey = uiNode.b();
        // The key hash is rewritten only when rowComposer.l() is true or the stored value differs
        // from rowKey, so an unchanged key is not reapplied on every pass.
        if (rowComposer.l() || !Intrinsics.areEqual(rowComposer.f(), rowKey)) {
            rowComposer.G(rowKey);
            rowComposer.n(rowKey, rowSetCompositeKey);
        }

        // Runs after the measure policy and locals are set, applying modifier2 to the row node.
        rowComposeContent.i(SkippableUpdater.a(SkippableUpdater.b(tmp1_composer)), tmp1_composer, 0);

        tmp1_composer.e(2058660585);

        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;

        // The left column's modifier is derived from the row scope with the value 1.0F, which
        // decides how the column shares the row's width with the right column.
        androidx.compose.ui.Modifier columnModifier = RowScope.a(
                rowScopeInstance,
                androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, 0.0F, androidx.compose.ui.unit.Dp.n(4), 0.0F, 0.0F, 13, null),
                1.0F,
                false,
                2,
                null
        );

        tmp1_composer.e(-483455358);

        // The left column gets its own measure policy and then repeats the same node setup as the
        // row, now for columnModifier.
        MeasurePolicy colMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.g(), alignment.j(), tmp1_composer, 0);

        tmp1_composer.e(-1323940314);
        int colKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(tmp1_composer, 0);
        CompositionLocalMap colLocalMap = tmp1_composer.C();
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> colComposeNode = uiNode.a();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> colComposeContent = LayoutKt.materializerOf(columnModifier);

        // Same Applier check as for the row, repeated because a second node is about to be
        // attached.
        if (!(tmp1_composer.u() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }

        tmp1_composer.r();
        if (tmp1_composer.l()) {
            tmp1_composer.R(colComposeNode);
        } else {
            tmp1_composer.F();
        }

        androidx.compose.runtime.Composer colComposer = Updater.a(tmp1_composer);
        Updater.b(colComposer, colMeasurePolicy, uiNode.c());
        Updater.b(colComposer, colLocalMap, uiNode.e());

        kotlin.jvm.functions.Function2 colSetCompositeKey = uiNode.b();
        // Same conditional key hash write as for the row, here for the column node.
        if (colComposer.l() || !Intrinsics.areEqual(colComposer.f(), colKey)) {
            colComposer.G(colKey);
            colComposer.n(colKey, colSetCompositeKey);
        }

        // Applies columnModifier to the column node once its policy and locals are set.
        colComposeContent.i(SkippableUpdater.a(SkippableUpdater.b(tmp1_composer)), tmp1_composer, 0);

        tmp1_composer.e(2058660585);

        androidx.compose.foundation.layout.ColumnScopeInstance columnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

        String etagTypeText = androidx.compose.ui.res.StringResources_androidKt.a(Strings.etag_type_label, tmp1_composer, 0);
        MaterialTheme themeColors = MaterialTheme.INSTANCE;
        int themeFlags = MaterialTheme.b;
        // The label colour comes from ThemeColors.labelColor on the theme value; the same call is
        // repeated below for the last detected label so both labels share one colour.
        long textColor = ThemeColors.labelColor(themeColors.a(tmp1_composer, themeFlags | 0));

        TextKt.b(
                etagTypeText, null,
                textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null,
                null, tmp1_composer, 0, 0, 131066
        );

        // tagItem and its vehicle class are dereferenced unconditionally, so neither may be null.
        String vehicleClassText = tagItem.getVehicleClass().getDescription();
        TextKt.b(
                vehicleClassText, null,
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null,
                null, tmp1_composer, 0, 0, 131070
        );

        tmp1_composer.e(-1197260899);
        // Everything in this block is left out when hideLastDetected is true; the same flag guards
        // the image column further down.
        if (!hideLastDetected) {
            String lastDetectedText = androidx.compose.ui.res.StringResources_androidKt.a(Strings.last_detected_vehicle_label, tmp1_composer, 0);
            long bodyColor = ThemeColors.labelColor(themeColors.a(tmp1_composer, themeFlags | 0));

            androidx.compose.ui.Modifier lastDetectedModifier = androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, 0.0F,
                    androidx.compose.ui.unit.Dp.n(12), 0.0F, 0.0F, 13, null);

            TextKt.b(
                    lastDetectedText, lastDetectedModifier,
                    bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    null, tmp1_composer, 48, 0, 131064
            );

            // The vehicle may be null: a present vehicle shows a RegoPlate, a null one shows the
            // no-vehicle text instead.
            LastDetectedVehicle vehicle = tagItem.getLastDetectedVehicle();
            tmp1_composer.e(1723795728);
            boolean hasDetected;

            if (vehicle != null) {

                androidx.compose.ui.Modifier barModifier = androidx.compose.foundation.layout.SizeKt.A(modifierCompanion, null, false, 3, null);

                // The plate's modifier is given the theme-derived PlateColors.background colour.
                long bgColor = PlateColors.background(themeColors.a(tmp1_composer, themeFlags | 0));
                androidx.compose.ui.Modifier barModifierWithStyle = androidx.compose.foundation.BackgroundKt.d(barModifier, bgColor, null, 2, null);

                // The plate shows the registration number with the state abbreviation;
                // getRegoState is dereferenced directly, so a detected vehicle must carry a state.
                RegoPlateView.RegoPlate(
                        vehicle.getRegoNumber(),
                        vehicle.getRegoState().getAbbreviation(),
                        barModifierWithStyle, tmp1_composer, 0, 0
                );

                // Recorded instead of emitting the fallback in the else branch, so the fallback
                // text is produced after the following M() call rather than before it.
                hasDetected = true;
            } else {
                hasDetected = false;
            }

            tmp1_composer.M();

            // No vehicle detected yet
            if (!hasDetected) {
                String noDetectedText = androidx.compose.ui.res.StringResources_androidKt.a(Strings.no_vehicle_detected, tmp1_composer, 0);
                TextKt.b(
                        noDetectedText,
                        null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0,
                        null,
                        null, tmp1_composer, 0, 0, 131070
                );
            }
        }
        tmp1_composer.M();

        tmp1_composer.M();
        tmp1_composer.O();
        tmp1_composer.M();
        tmp1_composer.M();

        tmp1_composer.e(506269965);

        // Second check of hideLastDetected: builds the right column with the tag image followed by
        // a TagItemAction for the same tag.
        if (!hideLastDetected) {
            androidx.compose.ui.Modifier serialRowModifier = androidx.compose.foundation.layout.SizeKt.u(
                    modifierCompanion,
                    androidx.compose.ui.unit.Dp.n(137)
            );

            androidx.compose.ui.Alignment.Horizontal serialVerticalAlignment = alignment.i();
            tmp1_composer.e(-483455358);

            // The right column gets its own measure policy with the alignment taken from
            // alignment.i() and repeats the node setup used for the row and the left column.
            MeasurePolicy serialMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    arrangement.g(),
                    serialVerticalAlignment,
                    tmp1_composer,
                    48
            );

            tmp1_composer.e(-1323940314);
            int serialRowKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(tmp1_composer, 0);
            CompositionLocalMap serialRowLocalMap = tmp1_composer.C();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> serialRowComposeNode = uiNode.a();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> serialRowComposeContent = LayoutKt.materializerOf(serialRowModifier);

            // Same Applier check as for the other two nodes.
            if (!(tmp1_composer.u() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            tmp1_composer.r();
            if (tmp1_composer.l()) {
                tmp1_composer.R(serialRowComposeNode);
            } else {
                tmp1_composer.F();
            }

            androidx.compose.runtime.Composer serialRowComposer = Updater.a(tmp1_composer);

            Updater.b(serialRowComposer, serialMeasurePolicy, uiNode.c());
            Updater.b(serialRowComposer, serialRowLocalMap, uiNode.e());

            kotlin.jvm.functions.Function2 serialRowSetCompositeKey = uiNode.b();
            // Same conditional key hash write as for the other nodes.
            if (serialRowComposer.l() || !Intrinsics.areEqual(serialRowComposer.f(), serialRowKey)) {
                serialRowComposer.G(serialRowKey);
                serialRowComposer.n(serialRowKey, serialRowSetCompositeKey);
            }

            // Applies serialRowModifier to the right column's node.
            serialRowComposeContent.i(SkippableUpdater.a(SkippableUpdater.b(tmp1_composer)), tmp1_composer, 0);

            tmp1_composer.e(2058660585);

            // The tag image is drawn from Drawables.tag_image with null passed as the content
            // description.
            androidx.compose.foundation.ImageKt.Image(
                    androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.tag_image, tmp1_composer, 0),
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

            // The action receives the whole tagItem, the same object the left column reads from.
            TagItemActionView.TagItemAction(
                    tagItem,
                    androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, androidx.compose.ui.unit.Dp.n(20), 0.0F, 0.0F, 0.0F, 14,
                            null),
                    tmp1_composer,
                    56,
                    0
            );

            tmp1_composer.M();
            tmp1_composer.O();
            tmp1_composer.M();
            tmp1_composer.M();
        }

        tmp1_composer.M();
        tmp1_composer.M();
        tmp1_composer.O();
        tmp1_composer.M();
        tmp1_composer.M();

        // Ends the trace event only when one was started above.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }

        // A RestartBlock is handed over only when w() returns a non-null value.
        ScopeUpdateScope endRestartGroup = tmp1_composer.w();
        if (endRestartGroup != null) {
            final class RestartBlock extends Lambda implements kotlin.jvm.functions.Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void recompose(androidx.compose.runtime.Composer composer2, int changed3) {
                    // Reruns with the captured tag, flag and resolved modifier, and with the
                    // caller's changed flags plus the low bit, passed through updateChangedFlags;
                    // defaultFlags is passed unchanged, so a defaulted modifier is replaced by
                    // Modifier.Companion again.
                    TagItemDetails(
                            tagItem, hideLastDetected, tmp0_modifier,
                            composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags
                    );
                }

                @Override
                public Object n(Object composer2, Object changed3) {
                    recompose((androidx.compose.runtime.Composer) composer2, ((Number) changed3).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new RestartBlock());
        }
    }
}
