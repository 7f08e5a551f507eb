/*
 * Draws the status row of a tag card: a status icon, the tag's status text in upper case, and a
 * trailing element picked from active and pending. The icon and the text share one tint from
 * TagStatusColor.statusColor, and the text comes from ETagStatusLabels.statusTextRes for the tag's
 * status. Active tags without a pending update get a TagItemAction, inactive tags get an extra
 * icon, and active pending tags get nothing after the text. A restart block registered at the end
 * reruns TagItemStatus with the same tag, flags and resolved modifier.
 */
package tagmanagement.compose;

import com.calviren.citylink.common.compose.ComposeJava;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import com.calviren.citylink.Drawables;
import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.presentation.etags.ETagStatusLabels;

import androidx.compose.ui.text.TextStyle;

import java.util.Locale;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.IconKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

/**
 * Stateless holder of the composable; the row is rebuilt entirely from its arguments on each call.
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
    public static final void TagItemStatus(ETag tag, boolean active, boolean pending, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed, int defaultFlags) {
        androidx.compose.ui.Modifier tmp0_modifier;
        // -866392385 is the same key reported to traceEventStart below.
        androidx.compose.runtime.Composer tmp1_composer = composer.startRestartGroup(-866392385);

        // Fall back to the default modifier when none was passed
        if ((defaultFlags & 8) != 0) {
            tmp0_modifier = androidx.compose.ui.Modifier.Companion;
        } else {
            tmp0_modifier = modifier;
        }

        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(
                    -866392385,
                    changed,
                    -1,
                    "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.TagItemStatusView (TagItemStatusView.kt:23)"
            );
        }

        // The resource is chosen by ETagStatusLabels from the tag's status before any layout is
        // built.
        String statusTextRaw = androidx.compose.ui.res.StringResources_androidKt.stringResource(ETagStatusLabels.statusTextRes(tag.getStatus()), tmp1_composer, 0);
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the upper-casing independent of the device language; under a Turkish
        // locale, for example, a lowercase i would otherwise become a dotted capital.
        String status = statusTextRaw.toUpperCase(locale);

        androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.ic_tag_status, tmp1_composer, 0);
        // Computed once, so the icon and the status text always get the same colour.
        long tint = TagStatusColor.statusColor(tag, tmp1_composer, 8);

        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Horizontal arrangement2 = arrangement.b();
        androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        // size16 feeds the icon dimension and the start and end padding, while padding16 is the
        // same 16 dp used for the top, so changing the value moves all of them together.
        float size16 = 16;
        float padding16 = ComposeJava.dp(size16);

        // Caller's modifier padded on start, top and end
        androidx.compose.ui.Modifier modifier2 = ComposeJava.padding(
                tmp0_modifier,
                ComposeJava.dp(size16),
                padding16,
                ComposeJava.dp(size16),
                0.0F,
                8,
                null
        );

        tmp1_composer.startReplaceableGroup(693286680);

        // The row uses the arrangement from arrangement.b() and centres its children vertically.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement2, alignment, tmp1_composer, 54);

        tmp1_composer.startReplaceableGroup(-1323940314);
        int rowKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(tmp1_composer, 0);
        CompositionLocalMap rowLocalMap = tmp1_composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> rowComposeNode = uiNode.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> rowComposeContent = LayoutKt.materializerOf(modifier2);

        // Layout nodes can only be attached through an Applier; otherwise invalidApplier is
        // reached before any node is touched.
        if (!(tmp1_composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }

        tmp1_composer.startReusableNode();
        // A new layout node is built while inserting; on later passes the existing node is reused.
        if (tmp1_composer.getInserting()) {
            tmp1_composer.createNode(rowComposeNode);
        } else {
            tmp1_composer.useNode();
        }

        androidx.compose.runtime.Composer rowComposer = ComposeJava.updater(tmp1_composer);
        ComposeJava.updaterSet(rowComposer, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(rowComposer, rowLocalMap, uiNode.getSetResolvedCompositionLocals());

        kotlin.jvm.functions.Function2 rowSetCompositeKey = uiNode.getSetCompositeKeyHash();
        // The key hash is written only when the node is new or the stored hash differs, so an
        // unchanged key is not reapplied on every pass.
        if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), rowKey)) {
            rowComposer.updateRememberedValue(rowKey);
            rowComposer.apply(rowKey, rowSetCompositeKey);
        }

        // Applies modifier2, including the caller's modifier and the padding, to the row node
        // after its policy and locals are set.
        rowComposeContent.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(tmp1_composer)), tmp1_composer, 0);

        tmp1_composer.startReplaceableGroup(2058660585);

        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;

        androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.SizeKt.q(
                ComposeJava.padding(modifierCompanion, 0.0F, ComposeJava.dp(4), 0.0F, 0.0F, 13, null),
                ComposeJava.dp(size16)
        );

        IconKt.a(
                icon,
                null,
                iconModifier,
                tint,
                tmp1_composer,
                440,
                0
        );

        // Weight 1 with fill false gives the status text the width left between the icon and the
        // trailing element without forcing it to fill that width.
        androidx.compose.ui.Modifier statusTextModifier = RowScope.weight$default(
                rowScope,
                androidx.compose.foundation.layout.PaddingKt.k(modifierCompanion, ComposeJava.dp(6), 0.0F, 2, null),
                1.0F,
                false,
                2,
                null
        );

        MaterialTheme bodyCol = MaterialTheme.INSTANCE;
        TextStyle bodyTextStyle = bodyCol.getTypography(tmp1_composer, MaterialTheme.$stable | 0).getTitleMedium();

        ComposeJava.text(
                status, statusTextModifier,
                tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null,
                bodyTextStyle, tmp1_composer, 0, 0, 65528
        );

        // Example: active true and pending false shows the action; active false shows the extra
        // icon whatever pending is; active true and pending true shows nothing.
        boolean showStatusCheck = active && !pending;

        if (showStatusCheck) {
            // Each branch opens a group under its own key, so the composer can tell which branch
            // ran last time and replace that content when the branch changes.
            tmp1_composer.startReplaceableGroup(1310999153);
            TagItemActionView.TagItemAction(tag, null, tmp1_composer, 8, 2);
            tmp1_composer.endReplaceableGroup();
        } else {
            if (!active) {
                tmp1_composer.startReplaceableGroup(1310999236);

                androidx.compose.ui.graphics.painter.Painter closeIcon = n0.f_2.a(androidx.compose.material.icons.Icons.INSTANCE.getDefault());

                IconKt.b(
                        closeIcon,
                        null,
                        null,
                        0L,
                        tmp1_composer,
                        48,
                        12
                );

                tmp1_composer.endReplaceableGroup();
            } else {
                // The empty group still takes a distinct key, keeping the third case apart from
                // the other two.
                tmp1_composer.startReplaceableGroup(1310999294);
                tmp1_composer.endReplaceableGroup();
            }
        }

        // Closes in reverse order of opening: the content group, the node, the node group, then
        // the row group.
        tmp1_composer.endReplaceableGroup();
        tmp1_composer.endNode();
        tmp1_composer.endReplaceableGroup();
        tmp1_composer.endReplaceableGroup();

        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }

        ScopeUpdateScope endRestartGroup = tmp1_composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartBlock extends Lambda implements kotlin.jvm.functions.Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void recompose(androidx.compose.runtime.Composer composer2, int changed3) {
                    // Reruns with the captured tag, flags and resolved modifier, using the
                    // caller's changed flags with the low bit set, passed through
                    // updateChangedFlags; defaultFlags is passed unchanged, so a defaulted
                    // modifier resolves to Modifier.Companion again.
                    TagItemStatus(
                            tag, active, pending, tmp0_modifier,
                            composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags
                    );
                }

                @Override
                public Object invoke(Object composer2, Object changed3) {
                    recompose((androidx.compose.runtime.Composer) composer2, ((Number) changed3).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartBlock());
        }
    }
}
