/*
 * Renders two tag-management composables for an ETag. EtagActionView shows a string resource,
 * upper-cased, as a padded title in the tag's status color. HelpView draws a rounded translucent
 * card holding an icon, a status label and a right-aligned text button. HelpView gets its label
 * from StatusLabelResolver through a saved value keyed on the tag's status. It wires the button to
 * HelpViewClickAction, so a click reports the tag and the button state's action to onETagAction.
 * Both functions open a restart group, read the defaults and change bitmasks, and on closing the
 * group register a Restart lambda that calls the function again with the same arguments.
 */
package tagmanagement.compose;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Dp;

import app.components2.ColorTokensKt;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagAdapter;
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementAction;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EtagActionViewKt {
    /**
     * Emits a single Text node. textRes and tagItem are required. modifier may be replaced by
     * Modifier.Companion through the defaults bitmask, and whichever modifier is used receives 16
     * dp of padding before it reaches the text.
     */
    public static final void EtagActionView(final int textRes, final ETag tagItem, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(tagItem, "tagItem");
        Composer startRestartGroup = composer.startRestartGroup(262838072);
        // Bit 2 of defaults stands for the third parameter, modifier. For example, defaults = 4
        // means the caller left it out, so Modifier.Companion is used, and Restart captures that
        // choice so re-runs keep it.
        final Modifier modifier2 = (defaults & 4) != 0 ? Modifier.Companion : modifier;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(262838072, changed, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.EtagActionView (EtagActionView.kt:29)");
        }
        // changed & 14 keeps the three change bits of the first parameter, textRes, and forwards
        // them as stringResource's own first-parameter bits. Upper-casing with Locale.ROOT makes
        // the result independent of the device language, so the same label is cased the same way
        // on every locale.
        String string = StringResources_androidKt.stringResource(textRes, startRestartGroup, changed & 14).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(string, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        // The color comes from TagItemCardViewKt.getStatusColor for this tag, so the title follows
        // whatever color that helper picks for the tag.
        long statusColor = TagItemCardViewKt.getStatusColor(tagItem, startRestartGroup, 8);
        // Only the text, padded modifier, color and style are given; the style is the theme's
        // titleMedium typography.
        TextKt.m1430Text4IGK_g(string, PaddingKt.m825padding3ABfNKs(modifier2, Dp.m4208constructorimpl(16)), statusColor, 0L, (FontStyle) null, (FontWeight) null, (FontFamily) null, 0L, (TextDecoration) null, (TextAlign) null, 0L, 0, false, 0, 0, (Function1<? super TextLayoutResult, Unit>) null, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getTitleMedium(), startRestartGroup, 0, 0, 65528);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing inside the group can invalidate it, and in
        // that case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this composable with the same arguments when its scope is invalidated.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed2) {
                    // changed | 1 sets bit 0, which forces the re-run to recompose instead of
                    // skipping. updateChangedFlags adjusts the remaining bits for the new call.
                    EtagActionViewKt.EtagActionView(textRes, tagItem, modifier2, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Registering Restart lets Compose recompose only this function later, reusing
            // textRes, tagItem and the already resolved modifier2.
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Builds a Surface card whose content is the Content lambda. The caller's modifier is applied
     * to the inner column, not to the surface; the surface always gets its own full-width padded
     * modifier.
     */
    public static final void HelpView(final ETag tagItem, final int iconRes, final int buttonTextRes, final TagAdapter.ActionButtonState actionButtonState, final Function2<? super ETag, ? super TagManagementAction, Unit> onETagAction, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(tagItem, "tagItem");
        Intrinsics.checkNotNullParameter(actionButtonState, "actionButtonState");
        Intrinsics.checkNotNullParameter(onETagAction, "onETagAction");
        Composer startRestartGroup = composer.startRestartGroup(-942218538);
        // Bit 5 of defaults stands for the sixth parameter, modifier, so defaults = 32 selects
        // Modifier.Companion.
        final Modifier modifier2 = (defaults & 32) != 0 ? Modifier.Companion : modifier;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-942218538, changed, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.HelpView (EtagActionView.kt:43)");
        }
        // The card has 8 dp rounded corners on all four sides.
        RoundedCornerShape shape = RoundedCornerShapeKt.m1135RoundedCornerShape0680j_4(Dp.m4208constructorimpl(8));
        // The card background comes from ColorTokensKt.getTranslucentColor applied to the current
        // Material color scheme.
        long translucentColor = ColorTokensKt.getTranslucentColor(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable));
        float topPadding = Dp.m4208constructorimpl(4);
        // sidePadding is a plain float and is converted to Dp at each use. The result is 16 dp
        // start, 4 dp top, 16 dp end and 16 dp bottom, and fillMaxWidth then widens the padded
        // card to the available width.
        float sidePadding = 16;
        Modifier surfaceModifier = SizeKt.fillMaxWidth$default(PaddingKt.m829paddingqDBjuR0(Modifier.Companion, Dp.m4208constructorimpl(sidePadding), topPadding, Dp.m4208constructorimpl(sidePadding), Dp.m4208constructorimpl(sidePadding)), 0.0f, 1, null);

        // Surface content: a column with the icon/status row and a row holding the action button.
        final class Content extends Lambda implements Function2 {
            Content() {
                super(2);
            }

            public final void invoke(Composer composer2, int changed2) {
                // When the call carries no forcing bit and the composer is skipping, the whole
                // content group is skipped and the previous layout is kept. Otherwise the column
                // and both rows are emitted again below.
                if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1906493617, changed2, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.HelpView.<anonymous> (EtagActionView.kt:58)");
                    }
                    // Moves the change bits of HelpView's sixth parameter, modifier, from bits
                    // 16–18 down to bits 1–3. They can then be forwarded as first-parameter bits
                    // to the column's own calls.
                    int columnFlags = changed >> 15 & 14;
                    composer2.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    Alignment.Horizontal start = alignment.getStart();
                    int policyFlags = columnFlags >> 3;
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer2, policyFlags & 112 | policyFlags & 14);
                    composer2.startReplaceableGroup(-1323940314);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> columnConstructor = companion.getConstructor();
                    Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(modifier2);
                    int materializerFlags = (columnFlags << 3 & 112) << 9 & 7168 | 6;
                    // Each layout node follows a fixed order. First the applier is checked and a
                    // reusable node is opened. The node is created on first insertion or reused
                    // after that. Then the measure policy, composition locals and key hash are
                    // set, and only then is the modifier materialized.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(columnConstructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer columnUpdater = Updater.m2073constructorimpl(composer2);
                    Updater.m2076setimpl(columnUpdater, columnMeasurePolicy, companion.getSetMeasurePolicy());
                    Updater.m2076setimpl(columnUpdater, columnLocalMap, companion.getSetResolvedCompositionLocals());
                    Function2 columnSetKeyHash = companion.getSetCompositeKeyHash();
                    // The composite key hash is written only on insertion or when it differs from
                    // the remembered one, so an unchanged hash is not applied again on every
                    // recomposition.
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                        columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                    }
                    // The materializer attaches modifier2 to the column node. It must run after
                    // the node exists and before the column's children are emitted.
                    columnMaterializer.invoke(SkippableUpdater.m2064boximpl(SkippableUpdater.m2065constructorimpl(composer2)), composer2, materializerFlags >> 3 & 112);
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The label resource id comes from StatusLabelResolver and is kept with
                    // rememberSaveable. Because the status is the only input, the id is recomputed
                    // when the status changes and is otherwise kept, including across recreation
                    // of the screen.
                    final int intValue = ((Number) RememberSaveableKt.rememberSaveable(new Object[]{tagItem.getStatus()}, null, null, new StatusLabelResolver(tagItem), composer2, 8, 6)).intValue();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The first row holds the icon, an 8 dp spacer and the status label, inside 16
                    // dp of padding.
                    Modifier rowModifier = PaddingKt.m825padding3ABfNKs(modifierCompanion, Dp.m4208constructorimpl(16));
                    composer2.startReplaceableGroup(693286680);
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> rowConstructor = companion.getConstructor();
                    Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(rowConstructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer rowUpdater = Updater.m2073constructorimpl(composer2);
                    Updater.m2076setimpl(rowUpdater, rowMeasurePolicy, companion.getSetMeasurePolicy());
                    Updater.m2076setimpl(rowUpdater, rowLocalMap, companion.getSetResolvedCompositionLocals());
                    Function2 rowSetKeyHash = companion.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                        rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                    }
                    rowMaterializer.invoke(SkippableUpdater.m2064boximpl(SkippableUpdater.m2065constructorimpl(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Shifting by three moves iconRes's change bits from 4–6 to 1–3 and
                    // buttonTextRes's bits from 7–9 to 4–6. The & 14 below then forwards iconRes
                    // to painterResource, and & 112 forwards buttonTextRes as TextOnlyButton's
                    // second parameter.
                    int shiftedChanged = changed >> 3;
                    // The icon image is drawn without a content description.
                    ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer2, shiftedChanged & 14), null, null, null, null, 0.0f, null, composer2, 56, 124);
                    SpacerKt.Spacer(PaddingKt.m825padding3ABfNKs(modifierCompanion, Dp.m4208constructorimpl(8)), composer2, 6);
                    String label = StringResources_androidKt.stringResource(intValue, composer2, 0);
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    TextKt.m1430Text4IGK_g(label, (Modifier) null, theme.getColorScheme(composer2, themeStable).F(), 0L, (FontStyle) null, (FontWeight) null, (FontFamily) null, 0L, (TextDecoration) null, (TextAlign) null, 0L, 0, false, 0, 0, (Function1<? super TextLayoutResult, Unit>) null, (TextStyle) null, composer2, 0, 0, 131066);
                    // Every start call here needs its matching end in reverse order: the row
                    // content group, the row node, then the row's two outer groups.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // The second row fills the width and arranges its child at the end, so the
                    // button sits at the trailing edge of the card.
                    Modifier buttonRowModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null);
                    Arrangement.Horizontal end = arrangement.getEnd();
                    composer2.startReplaceableGroup(693286680);
                    MeasurePolicy buttonRowMeasurePolicy = RowKt.rowMeasurePolicy(end, alignment.getTop(), composer2, 6);
                    composer2.startReplaceableGroup(-1323940314);
                    int buttonRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap buttonRowLocalMap = composer2.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> buttonRowConstructor = companion.getConstructor();
                    Function3 buttonRowMaterializer = LayoutKt.modifierMaterializerOf(buttonRowModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(buttonRowConstructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer buttonRowUpdater = Updater.m2073constructorimpl(composer2);
                    Updater.m2076setimpl(buttonRowUpdater, buttonRowMeasurePolicy, companion.getSetMeasurePolicy());
                    Updater.m2076setimpl(buttonRowUpdater, buttonRowLocalMap, companion.getSetResolvedCompositionLocals());
                    Function2 buttonRowSetKeyHash = companion.getSetCompositeKeyHash();
                    if (buttonRowUpdater.getInserting() || !Intrinsics.areEqual(buttonRowUpdater.rememberedValue(), Integer.valueOf(buttonRowKeyHash))) {
                        buttonRowUpdater.updateRememberedValue(Integer.valueOf(buttonRowKeyHash));
                        buttonRowUpdater.apply(Integer.valueOf(buttonRowKeyHash), buttonRowSetKeyHash);
                    }
                    buttonRowMaterializer.invoke(SkippableUpdater.m2064boximpl(SkippableUpdater.m2065constructorimpl(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    // A new HelpViewClickAction is built each time this row recomposes. Clicking
                    // it passes tagItem and the state's action to onETagAction.
                    TextOnlyButtonKt.TextOnlyButton(new HelpViewClickAction(onETagAction, tagItem, actionButtonState), buttonTextRes, theme.getColorScheme(composer2, themeStable).D(), composer2, shiftedChanged & 112);
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // These calls close the column content group, the column node and the column's
                    // two outer groups, matching the starts at the top of Content.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The content lambda is wrapped by composableLambda under the same key, 1906493617, that
        // Content uses for its trace event, so Compose can track and restart the content on its
        // own.
        SurfaceKt.m1129SurfaceT9BRK9s(surfaceModifier, shape, translucentColor, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 1906493617, true, new Content()), startRestartGroup, 12582912, 120);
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
                    // Re-runs HelpView with every captured argument and the resolved modifier2;
                    // changed | 1 forces recomposition instead of a skip.
                    EtagActionViewKt.HelpView(tagItem, iconRes, buttonTextRes, actionButtonState, onETagAction, modifier2, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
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
