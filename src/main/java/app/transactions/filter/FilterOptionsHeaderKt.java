/*
 * Draws one filter-section heading: a full-width row with 16dp padding and vertical centering,
 * holding a 24dp vector icon loaded from iconResource, a spacer, and headerTitle styled from the
 * theme's displaySmall typography and section text color at size 14 and normal weight.
 * FilterOptionsHeader emits the row under a restart group. ContentLambda keeps the same arguments
 * so the runtime can call it again on its own.
 */
package app.transactions.filter;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import theme.SectionTextColor;

/* compiled from: FilterOptionsHeader.kt */
public final class FilterOptionsHeaderKt {
    /**
     * The last three parameters belong to the runtime. $changed gives each argument three flag
     * bits, starting at bit 1. $default has bit 1, 2 or 4 set for each argument left to its
     * default. Only modifier's default, Modifier.Companion, is applied in the body.
     */
    public static final void FilterOptionsHeader(final int iconResource, final String headerTitle, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        // bit flags telling which parameters changed since the last composition
        int $dirty = $changed;
        // A null headerTitle throws NullPointerException here, before any group is opened.
        Intrinsics.checkNotNullParameter(headerTitle, "headerTitle");
        Composer $composer2 = $composer.startRestartGroup(1363599385);
        // A defaulted argument gets 6 in its slot, so it never counts as changed. Otherwise the
        // composer is asked only when the caller left the slot at zero: 4 means changed and 2
        // means unchanged.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer2.changed(iconResource) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= $composer2.changed(headerTitle) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x380) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // The body is skipped only when every slot reads unchanged and the composer allows
        // skipping. With all three arguments unchanged, $dirty is 2|16|128 = 146. A defaulted
        // modifier adds 0x180, which the 0x2db mask trims back to 128, so it still matches.
        if (($dirty & 0x2db) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // The default modifier is built only after the skip test, so a skipped call never
            // touches it.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1363599385, $dirty, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsHeader (FilterOptionsHeader.kt:29)");
            }
            // The caller's modifier starts the chain, and full width and 16dp padding are appended
            // after it.
            Modifier rowModifier = FilterScreenInterop.paddingAll(SizeKt.fillMaxWidth(modifier2, 1.0F), androidx.compose.ui.unit.DpKt.getDp(16));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            $composer2.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer2, 48);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            androidx.compose.ui.Modifier materializer = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, rowModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created; later passes reuse the existing
            // one. Measure policy, composition locals, key hash and modifier are then pushed to
            // it, in that order.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer rowUpdater = $composer2;
            FilterScreenInterop.updateNode(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            FilterScreenInterop.updateNode(rowUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insert, or when it differs from the value remembered
            // on the last pass.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                rowUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            FilterScreenInterop.updateNode(rowUpdater, materializer, nodeCompanion.getSetModifier());
            $composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Shifts iconResource's change bits (bits 1–3 of $dirty) into bits 4–6. That is
            // vectorResource's second slot, because its first argument is the ImageVector
            // companion.
            ImageVector icon = VectorResources_androidKt.vectorResource(ImageVector.Companion, iconResource, $composer2, $dirty << 3 & 0x70 | 8);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The null content description marks the icon as decorative for accessibility
            // services.
            ImageKt.Image(icon, null, com.calviren.citylink.common.compose.ComposeJava.size(modifierCompanion, androidx.compose.ui.unit.DpKt.getDp(24)), null, null, 0.0F, null, $composer2, 432, 120);
            // The spacer has no size of its own; its 32dp padding is the whole gap between the
            // icon and the title.
            SpacerKt.Spacer(FilterScreenInterop.paddingSides(modifierCompanion, 0.0F, 0.0F, androidx.compose.ui.unit.DpKt.getDp(32), 0.0F), $composer2, 6);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle baseStyle = materialTheme.getTypography($composer2, themeStable | 0).getDisplaySmall();
            float fontSize = 14;
            // $dirty >> 3 & 0xe moves headerTitle's bits 4–6 down to bits 1–3, because the title
            // is styledText's first argument.
            FilterScreenInterop.styledText(headerTitle, Modifier.Companion, FilterScreenInterop.headerTextStyle(baseStyle, SectionTextColor.getSectionTextColor(materialTheme.getColorScheme($composer2, themeStable | 0)), fontSize, FontWeight.Companion.getNormal(), 1), $composer2, $dirty >> 3 & 0xe);
            // Closes the row content group, the node, the node group and the row group, in reverse
            // order of the starts above. The counts must match or the composer's group structure
            // breaks.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when this call cannot be restarted on its own. Otherwise
        // the lambda below is registered as the way to re-run it.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the caller's original $changed, not $dirty, together with the default mask.
            // A re-run therefore resolves defaults and change checks just as this call did.
            ContentLambda contentLambda = new ContentLambda(iconResource, headerTitle, modifier2, $changed, $default);
            endRestartGroup.updateScope(contentLambda);
        }
    }

    /* compiled from: FilterOptionsHeader.kt */
    static final class ContentLambda extends Lambda implements Function2 {
        final int $$changed;
        final int $$default;
        final int $iconResource;
        final String $headerTitle;
        final Modifier $modifier;

        /**
         * super(2) records the arity that Function2 expects: a composer and a flags int.
         */
        ContentLambda(int iconResource, String headerTitle, Modifier modifier, int changed, int defaults) {
            super(2);
            this.$iconResource = iconResource;
            this.$headerTitle = headerTitle;
            this.$modifier = modifier;
            this.$$changed = changed;
            this.$$default = defaults;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            // Unboxes the generic arguments for the typed overload and returns Unit as Function2
            // requires.
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer $composer, int $changed) {
            // ORing 1 sets the low bit, which the 0x2db skip mask includes. A restarted call
            // therefore does not present the all-unchanged value 146.
            FilterOptionsHeaderKt.FilterOptionsHeader(this.$iconResource, this.$headerTitle, this.$modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        }
    }
}
