/*
 * Lays out a list of help options. Each option is a full-width clickable row with an icon, a
 * spacer and a label, followed by a divider when the option is highlighted. Each option gets its
 * own column, emitted directly into the caller's layout, so the caller decides how the options
 * stack. The three modifiers used by every row are built once in the static initializer and shared
 * by all calls. Each option's click lambda is remembered per option and calls that option's
 * onClick. An empty list emits nothing but the restart group.
 */
package tagmanagement.compose;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import app.transactions.filter.FilterScreenInterop;
import com.calviren.citylink.common.compose.ComposeJava;

import kotlin.Unit;

public final class HelpOptionLayoutKt {

    /**
     * Given to each option's icon Image; built with ComposeJava.size at 16 dp.
     */
    private static final Modifier allPadding;

    /**
     * The base of every row: full width, passed through FilterScreenInterop.paddingAll with 16 dp;
     * the click handling is added on top of it.
     */
    private static final Modifier contentPadding;

    /**
     * Passed to the Spacer between icon and label; it is paddingAll with 8 dp.
     */
    private static final Modifier spacerModifier;

    static {
        // These run once when the class loads, so every row of every call reuses the same three
        // modifier values instead of building new ones on each recomposition.
        Modifier.Companion companion = Modifier.Companion;
        float largeSpacing = 16;
        allPadding = ComposeJava.size(companion, ComposeJava.dp(largeSpacing));
        contentPadding = FilterScreenInterop.paddingAll(SizeKt.fillMaxWidth(companion, 1.0f), ComposeJava.dp(largeSpacing));
        spacerModifier = FilterScreenInterop.paddingAll(companion, ComposeJava.dp(8));
    }

    /**
     * Emits one option block per element, in list order; list must be non-null.
     */
    public static final void HelpOptionLayout(final List<TagManagementViewModel.HelpOption> list, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(list, "list");
        Composer startRestartGroup = composer.startRestartGroup(1558607160);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1558607160, changed, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.HelpOptionLayout (TagHelpOptionLayoutView.kt:29)");
        }
        Iterator<TagManagementViewModel.HelpOption> it = list.iterator();
        while (it.hasNext()) {
            // next is final so the click lambda created below can capture this option.
            final TagManagementViewModel.HelpOption next = it.next();
            // Each option is a column holding a clickable row and an optional divider.
            startRestartGroup.startReplaceableGroup(-483455358);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Each option's column stacks its row and its optional divider from the top, aligned
            // to the start.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap columnLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnConstructor = companion.getConstructor();
            Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(columnConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnUpdater = ComposeJava.updater(startRestartGroup);
            ComposeJava.updaterSet(columnUpdater, columnMeasurePolicy, companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(columnUpdater, columnLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            columnMaterializer.invoke(ComposeJava.skippableUpdaterBoxed(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier rowBase = contentPadding;
            // This remember group is keyed on the option. changed(next) compares next with the
            // value stored at this slot. A new click lambda is created and stored only when the
            // option differs or on first composition, when the slot still holds
            // Composer.Companion.getEmpty().
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean optionChanged = startRestartGroup.changed(next);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (optionChanged || rememberedValue == Composer.Companion.getEmpty()) {
                final class OnOptionClick extends Lambda implements Function0 {
                    OnOptionClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeAction();
                        return Unit.INSTANCE;
                    }

                    public final void invokeAction() {
                        // Delegates to the captured option's onClick callback.
                        next.getOnClick().invoke();
                    }
                }
                rememberedValue = new OnOptionClick();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // The remembered lambda becomes the row's click handler, added after contentPadding in
            // the modifier chain.
            Modifier clickableRow = ComposeJava.clickable(rowBase, false, null, null, (Function0) rememberedValue, 7, null);
            Alignment.Vertical CenterVertically = alignment.getCenterVertically();
            startRestartGroup.startReplaceableGroup(693286680);
            // Row children are centered vertically, so the icon and the label line up on their
            // centers.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), CenterVertically, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3 modifierMaterializerOf = LayoutKt.modifierMaterializerOf(clickableRow);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = ComposeJava.updater(startRestartGroup);
            ComposeJava.updaterSet(rowUpdater, rowMeasurePolicy, companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(rowUpdater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                rowUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            modifierMaterializerOf.invoke(ComposeJava.skippableUpdaterBoxed(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon uses allPadding and has no content description; the label that follows uses
            // the theme's bodyLarge style.
            ImageKt.Image(PainterResources_androidKt.painterResource(next.getIconResId(), startRestartGroup, 0), null, allPadding, null, null, 0.0f, null, startRestartGroup, 440, 120);
            SpacerKt.Spacer(spacerModifier, startRestartGroup, 6);
            String label = StringResources_androidKt.stringResource(next.getLabelResId(), startRestartGroup, 0);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            ComposeJava.text(label, (Modifier) null, 0L, 0L, (FontStyle) null, (FontWeight) null, (FontFamily) null, 0L, (TextDecoration) null, (TextAlign) null, 0L, 0, false, 0, 0, (Function1<? super TextLayoutResult, Unit>) null, theme.getTypography(startRestartGroup, themeStable).getBodyLarge(), startRestartGroup, 0, 0, 65534);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // The divider sits in its own replaceable group, so the group structure stays the same
            // whether or not the divider is shown for this option.
            startRestartGroup.startReplaceableGroup(1654473378);
            if (next.isHighlighted()) {
                // The divider color comes from FilterScreenInterop.secondaryColor applied to the
                // current color scheme.
                long dividerColor = FilterScreenInterop.secondaryColor(theme.getColorScheme(startRestartGroup, themeStable));
                FilterScreenInterop.horizontalDivider(dividerColor, startRestartGroup, 0);
            }
            startRestartGroup.endReplaceableGroup();
            // These calls close the column content group, the column node and the column's two
            // outer groups, in reverse order of the starts at the top of the loop body.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this composable with the same arguments when its scope is invalidated.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Re-runs with the captured list; changed | 1 forces the restarted call to
                    // recompose rather than skip.
                    HelpOptionLayoutKt.HelpOptionLayout(list, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
