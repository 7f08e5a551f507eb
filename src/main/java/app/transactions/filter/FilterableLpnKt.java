/*
 * Draws a selectable filter item that shows a title and an LPN string between two columns of
 * tinted screw images, and reports taps on it. FilterableLpn picks its background, text, border
 * and screw colors from the MaterialTheme color scheme according to `selected`, and dims the whole
 * item when `disabled`. It then emits a bordered, rounded Row whose height is sized to its tallest
 * child, with the order screw column, title, LPN, screw column. LpnScrewView is that screw column:
 * two copies of one vector drawable, pushed to the top and bottom. Both functions pack
 * per-parameter change bits, skip work when nothing changed, and register a lambda that re-runs
 * them with the same arguments on recomposition.
 */
package app.transactions.filter;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.res.VectorResources_androidKt;

import qr.TuNavigationColors;
import com.calviren.citylink.IntResourceIdsC;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.draw.AlphaKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

/**
 * Holds the two composable functions as static methods; it has no state of its own.
 */
public final class FilterableLpnKt {
    /**
     * `changed` carries three bits per parameter, starting at bit 1, with bit 0 meaning "force
     * recompose"; `defaults` has one bit per parameter (1 = modifier, 2 = title, 4 = lpn, 8 =
     * selected, 16 = disabled, 32 = onClick), and a set bit means the parameter's default value
     * applies.
     */
    public static final void FilterableLpn(Modifier modifier, String title, String lpn, final boolean selected, final boolean disabled, final Function1<? super Boolean, Unit> onClick, Composer composer, final int changed, final int defaults) {
        Modifier currentModifier = modifier;
        String currentTitle = title;
        String currentLpn = lpn;
        float alpha;
        long textColor;
        long screwColor;
        long borderColor;
        long backgroundColor;
        int dirty = changed;
        // A null onClick throws here, before any group is opened on the composer.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The restart group opened here must be closed by endRestartGroup at the end on both the
        // composing and the skipping path.
        Composer startedComposer = composer.startRestartGroup(-17611188);
        // Work out which parameters changed; defaulted ones count as static.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The composer is asked only when the caller left the modifier's slot at zero
            // (unknown): 4 marks it different and 2 marks it the same as the last composition.
            dirty = changed | (startedComposer.changed(modifier) ? 4 : 2);
        }
        int titleDefault = defaults & 2;
        if (titleDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // The title occupies bits 4 to 6, so every value here is the modifier's value shifted
            // left by three, for example 6 << 3 = 48.
            dirty |= startedComposer.changed(title) ? 32 : 16;
        }
        int lpnDefault = defaults & 4;
        if (lpnDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.changed(lpn) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.changed(selected) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startedComposer.changed(disabled) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            // The lambda is compared by instance, so a new lambda object passed on each call
            // always counts as a change.
            dirty |= startedComposer.changedInstance(onClick) ? 131072 : 65536;
        }
        // Nothing changed and the composer may skip: keep the previous output.
        if ((374491 & dirty) != 74898 || !startedComposer.getSkipping()) {
            // Default values are substituted only on the composing path; on the skipping path the
            // locals keep the values that were passed in.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (titleDefault != 0) {
                currentTitle = "";
            }
            if (lpnDefault != 0) {
                currentLpn = "";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-17611188, dirty, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterableLpn (FilterableLpn.kt:31)");
            }
            // A disabled item is drawn at 20% opacity but stays in the layout and keeps its size.
            if (disabled) {
                alpha = 0.2f;
            } else {
                alpha = 1.0f;
            }
            if (selected) {
                // Each branch opens a group with its own key, so switching between selected and
                // unselected replaces that group's content instead of mismatching it; the single
                // endReplaceableGroup after the branch closes whichever group was opened.
                startedComposer.startReplaceableGroup(-827839192);
                backgroundColor = FilterScreenInterop.secondaryColor(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable));
            } else {
                startedComposer.startReplaceableGroup(-827839151);
                backgroundColor = FilterScreenInterop.backgroundColor(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable));
            }
            startedComposer.endReplaceableGroup();
            if (selected) {
                startedComposer.startReplaceableGroup(-827839078);
                // When selected, the text takes the theme's background color so that it stays
                // readable on the secondary-colored fill.
                textColor = FilterScreenInterop.backgroundColor(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable));
            } else {
                startedComposer.startReplaceableGroup(-827839037);
                textColor = TuNavigationColors.unselectedColor(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable));
            }
            startedComposer.endReplaceableGroup();
            if (selected) {
                startedComposer.startReplaceableGroup(-827838948);
                // The screws and the border share one color rule: the selected color when
                // selected, otherwise the unselected color.
                screwColor = TuNavigationColors.selectedColor(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable));
            } else {
                startedComposer.startReplaceableGroup(-827838894);
                screwColor = TuNavigationColors.unselectedColor(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable));
            }
            startedComposer.endReplaceableGroup();
            if (selected) {
                startedComposer.startReplaceableGroup(-827838773);
                borderColor = TuNavigationColors.selectedColor(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable));
            } else {
                startedComposer.startReplaceableGroup(-827838697);
                borderColor = TuNavigationColors.unselectedColor(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable));
            }
            startedComposer.endReplaceableGroup();
            // One 8dp rounded shape is used for both the fill and the border, so their corners
            // line up.
            RoundedCornerShape shape = FilterScreenInterop.roundedCornerShape(androidx.compose.ui.unit.DpKt.getDp(8));
            // IntrinsicSize.Max gives the row the height of its tallest child, which lets the
            // screw columns (fillMaxHeight) stretch to the height of the text instead of to the
            // whole parent.
            Modifier sizedModifier = androidx.compose.foundation.layout.IntrinsicKt.height(currentModifier, IntrinsicSize.Max);
            // The fill is applied first, then the 1dp border over it, and finally alpha over both.
            // The border color has also been passed through colorWithAlpha with the same alpha.
            Modifier styledModifier = AlphaKt.alpha(FilterScreenInterop.border(FilterScreenInterop.background(sizedModifier, backgroundColor, shape), androidx.compose.ui.unit.DpKt.getDp(1), FilterScreenInterop.colorWithAlpha(borderColor, alpha), shape), alpha);
            Boolean disabledBoxed = disabled;
            Boolean selectedBoxed = selected;
            startedComposer.startReplaceableGroup(1618982084);
            // The click handler is remembered under three keys. Each of disabled, onClick and
            // selected is captured inside it, so a change in any one of them must rebuild it.
            boolean invalid = startedComposer.changed(disabledBoxed) | startedComposer.changed(onClick) | startedComposer.changed(selectedBoxed);
            Object remembered = startedComposer.rememberedValue();
            // The handler is rebuilt on the first composition (Empty slot) or whenever a key
            // changed; otherwise the stored instance is reused, so the clickable modifier receives
            // the same lambda as before.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                final class OnClickLambda extends Lambda implements Function0 {
                    OnClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeClick();
                        return Unit.INSTANCE;
                    }

                    public final void invokeClick() {
                        // Taps on a disabled item are ignored. Otherwise the callback receives the
                        // current `selected` value, not its inverse, so the caller decides how to
                        // toggle.
                        if (!disabled) {
                            onClick.invoke(selected);
                        }
                    }
                }
                remembered = new OnClickLambda();
                startedComposer.updateRememberedValue(remembered);
            }
            startedComposer.endReplaceableGroup();
            // The remembered slot is untyped; it always holds the OnClickLambda built above, which
            // is why the cast holds.
            Modifier clickableModifier = FilterScreenInterop.clickable(styledModifier, (Function0) remembered);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            startedComposer.startReplaceableGroup(693286680);
            // Children are laid out from the start and centered vertically; 48 marks the row's
            // alignment argument as static.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, startedComposer, 48);
            startedComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.getConstructor();
            androidx.compose.ui.Modifier materializer = androidx.compose.ui.ComposedModifierKt.materializeModifier(startedComposer, clickableModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            // A new layout node is created on first insertion; on later passes the existing node
            // is reused and only the updates below are applied to it.
            if (startedComposer.getInserting()) {
                startedComposer.createNode(factory);
            } else {
                startedComposer.useNode();
            }
            Composer updater = startedComposer;
            FilterScreenInterop.updateNode(updater, measurePolicy, companion.getSetMeasurePolicy());
            FilterScreenInterop.updateNode(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when the node is new or when the hash
            // differs from the one remembered for it, which avoids repeated writes.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The materialized modifier, which carries the click handling, is set after the
            // measure policy and composition locals.
            FilterScreenInterop.updateNode(updater, materializer, companion.getSetModifier());
            startedComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Left screw column. The defaults value 1 makes it fall back to its default modifier.
            LpnScrewView(null, screwColor, startedComposer, 0, 1);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(startedComposer, MaterialTheme.$stable).getTitleMedium();
            Modifier.Companion companionModifier = Modifier.Companion;
            // The title's change bits sit at 4 to 6, so shifting right by 3 and masking with 14
            // moves them to the first argument's slot; for example, a changed title (32) becomes
            // 4. The value 48 marks the padding modifier built from Modifier.Companion as static.
            FilterScreenInterop.maxLinesText(currentTitle, FilterScreenInterop.paddingHV(companionModifier, 0.0f, androidx.compose.ui.unit.DpKt.getDp(6)), textColor, 1, titleStyle, startedComposer, ((dirty >> 3) & 14) | 48);
            // The LPN gets 8dp start padding and none at the end, so it sits tight against the
            // right screw column; its bits move from 7 to 9 down to 1 to 3.
            FilterScreenInterop.maxLinesText(currentLpn, FilterScreenInterop.paddingSides(companionModifier, androidx.compose.ui.unit.DpKt.getDp(8), androidx.compose.ui.unit.DpKt.getDp(6), androidx.compose.ui.unit.DpKt.getDp(0), androidx.compose.ui.unit.DpKt.getDp(6)), textColor, 1, null, startedComposer, (dirty >> 6) & 14);
            LpnScrewView(null, screwColor, startedComposer, 0, 1);
            // Groups and the node are closed in the reverse order of opening: content group, node,
            // layout group, then row group.
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing is emitted; the composer keeps the output of the previous composition for
            // this group.
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        // The scope is null when nothing read in this call can trigger a recomposition; then there
        // is nothing to register.
        if (scope != null) {
            final Modifier restartModifier = currentModifier;
            final String restartTitle = currentTitle;
            final String restartLpn = currentLpn;
            final class FilterableLpnRestart extends Lambda implements Function2 {
                FilterableLpnRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int flags) {
                    // Bit 0 is set so that the restarted call recomposes instead of skipping. The
                    // original `defaults` are passed, so defaulted parameters are substituted
                    // again.
                    FilterableLpnKt.FilterableLpn(restartModifier, restartTitle, restartLpn, selected, disabled, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composer2, Object flags) {
                    invoke((Composer) composer2, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new FilterableLpnRestart());
        }
    }

    /**
     * Draws one vertical strip, padded by 4dp and filling the available height, with the same
     * tinted image at its top and bottom. `color` is the tint; in `defaults`, bit 1 selects the
     * default modifier and bit 2 marks the color slot as static.
     */
    public static final void LpnScrewView(Modifier modifier, final long color, Composer composer, final int changed, final int defaults) {
        Modifier currentModifier = modifier;
        int dirty = changed;
        Composer startedComposer = composer.startRestartGroup(-161262387);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (startedComposer.changed(modifier) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // The color occupies bits 4 to 6 and is compared as a primitive value, so an equal
            // color counts as unchanged.
            dirty |= startedComposer.changed(color) ? 32 : 16;
        }
        // The mask 91 = 1 + 2 + 8 + 16 keeps bit 0 and two bits of each of the two slots; 18 = 2 +
        // 16 means both parameters are unchanged, in which case the column is skipped.
        if ((dirty & 91) != 18 || !startedComposer.getSkipping()) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-161262387, changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.LpnScrewView (FilterableLpn.kt:85)");
            }
            // fillMaxHeight is applied before the padding, so the 4dp inset comes out of the full
            // height; inside the intrinsic-height row this matches the text height.
            Modifier paddedModifier = FilterScreenInterop.paddingAll(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(currentModifier, 1.0F), androidx.compose.ui.unit.DpKt.getDp(4));
            // SpaceBetween puts the first image at the top and the second at the bottom, with all
            // the spare height between them.
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getSpaceBetween();
            startedComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), startedComposer, 6);
            startedComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.getConstructor();
            androidx.compose.ui.Modifier materializer = androidx.compose.ui.ComposedModifierKt.materializeModifier(startedComposer, paddedModifier);
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(factory);
            } else {
                startedComposer.useNode();
            }
            Composer updater = startedComposer;
            FilterScreenInterop.updateNode(updater, measurePolicy, companion.getSetMeasurePolicy());
            FilterScreenInterop.updateNode(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            FilterScreenInterop.updateNode(updater, materializer, companion.getSetModifier());
            startedComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The two image calls are identical and differ only in position. Each image is tinted
            // with `color` through the color filter argument.
            ImageKt.Image(VectorResources_androidKt.vectorResource(ImageVector.Companion, IntResourceIdsC.drawableGroupP2, startedComposer, 8), null, null, null, null, 0.0f, FilterScreenInterop.tintFilter(color), startedComposer, 48, 60);
            ImageKt.Image(VectorResources_androidKt.vectorResource(ImageVector.Companion, IntResourceIdsC.drawableGroupP2, startedComposer, 8), null, null, null, null, 0.0f, FilterScreenInterop.tintFilter(color), startedComposer, 48, 60);
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The previously emitted column is kept unchanged.
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = currentModifier;
            final class LpnScrewViewRestart extends Lambda implements Function2 {
                LpnScrewViewRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int flags) {
                    // Re-invokes the column with the same modifier and color, and with bit 0
                    // forced so that it recomposes.
                    FilterableLpnKt.LpnScrewView(restartModifier, color, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composer2, Object flags) {
                    invoke((Composer) composer2, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new LpnScrewViewRestart());
        }
    }
}
