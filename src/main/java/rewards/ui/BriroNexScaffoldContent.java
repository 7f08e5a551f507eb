/*
 * Content of the briroNex Scaffold. It is a column filling the space inside the Scaffold's insets,
 * with a lazy list that takes all remaining height and the accept button below it. The fields
 * carry briroNex's arguments, its dirty flags and the 12dp modifier into the column. The list
 * lambda is remembered and rebuilt only when the terms, the callback or that modifier change. The
 * column is an inline layout node, so its groups and node calls must open and close in strict
 * nesting.
 */
package rewards.ui;

import com.calviren.citylink.common.compose.ComposeJava;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import com.calviren.citylink.features.brironex.presentation.model.BriroNexTnC;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BriroNexScaffoldContent extends Lambda implements Function3 {
    /**
     * The caller's modifier from briroNex. Background, insets and fillMaxSize are appended to it.
     */
    final Modifier scaffoldModifier;
    final BriroNexTnC tnc;
    final Function1<String, Boolean> onLinkClicked;
    /**
     * The 12dp horizontal modifier. It is passed on only to the bullet rows.
     */
    final Modifier columnModifier;
    /**
     * briroNex's dirty bit set. Its slot 1 and slot 2 hold the flags for onLinkClicked and
     * onAcceptClicked.
     */
    final int dirty;
    final Function0<Unit> onAcceptClicked;

    BriroNexScaffoldContent(
        Modifier scaffoldModifier,
        BriroNexTnC briroNexTnC,
        Function1<? super String, Boolean> onLinkClicked,
        Modifier columnModifier,
        int dirty,
        Function0<Unit> onAcceptClicked
    ) {
        super(3);
        this.scaffoldModifier = scaffoldModifier;
        this.tnc = briroNexTnC;
        this.onLinkClicked = (Function1<String, Boolean>) onLinkClicked;
        this.columnModifier = columnModifier;
        this.dirty = dirty;
        this.onAcceptClicked = onAcceptClicked;
    }

    public final void content(PaddingValues paddingValues, Composer composer, int n) {
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // paddingValues is compared only when the caller left its slot empty. Skipping needs mask
        // 91 to yield 18: bit 0 clear and both tested slots same or static. Tracing still receives
        // the raw n.
        if ((((n & 14) == 0 ? (composer.changed(paddingValues) ? 4 : 2) | n : n) & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-387603157, n, -1, "com.calviren.citylink.features.brironex.presentation.compose.BriroNex.<anonymous>.<anonymous>.<anonymous> (BriroNex.kt:46)");
            }
            // Background comes first, then the Scaffold's padding, then fillMaxSize. Because the
            // background precedes the padding, it also paints the inset area.
            Modifier modifier = SizeKt.fillMaxSize$default(PaddingKt.padding(BackgroundKt.d(this.scaffoldModifier, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable | 0).t(), null, 2, null), paddingValues), 0.0f, 1, null);
            BriroNexTnC briroNexTnC = this.tnc;
            Function1<String, Boolean> linkClicked = this.onLinkClicked;
            Modifier itemModifier = this.columnModifier;
            int dirtyFlags = this.dirty;
            Function0<Unit> acceptClicked = this.onAcceptClicked;
            // The column uses top arrangement and start alignment. Its measure policy gets flags
            // 0, so nothing is marked static.
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The column node is created on first composition and reused after that. The measure
            // policy and composition locals are then written through the updater.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeJava.updater(composer);
            ComposeJava.updaterSet(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The composite key hash is written only on insert or when it differs from the
            // remembered value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Weight 1 gives the list all the height the button leaves. Mask 2 keeps the fill
            // argument at its default.
            Modifier weightModifier = androidx.compose.foundation.layout.ColumnScope.weight$default(ColumnScopeInstance.INSTANCE, Modifier.Companion, 1.0f, false, 2, null);
            // Adds 24dp at start and end. Mask 10 leaves top and bottom at their defaults.
            Modifier listModifier = ComposeJava.padding(weightModifier, ComposeJava.dp(24), 0.0f, ComposeJava.dp(24), 0.0f, 10, null);
            // Puts a 16dp gap between consecutive items, packed to the top.
            Arrangement.Vertical listArrangement = arrangement.p(ComposeJava.dp(16), alignment.getTop());
            composer.startReplaceableGroup(1618982084);
            // The non-short-circuit | makes all three comparisons run on every pass, so the
            // composer's slots stay aligned whatever the results.
            boolean changed = composer.changed(briroNexTnC) | composer.changed(linkClicked) | composer.changed(itemModifier);
            Object listContent = composer.rememberedValue();
            // Rebuilt only when a key compares changed or nothing is stored yet. dirtyFlags is not
            // one of the keys.
            if (changed || listContent == Composer.Companion.getEmpty()) {
                listContent = new BriroNexLazyList(briroNexTnC, linkClicked, dirtyFlags, itemModifier);
                composer.updateRememberedValue(listContent);
            }
            composer.endReplaceableGroup();
            // Mask 238 defaults state, content padding, reverse layout, horizontal alignment,
            // fling behaviour and scroll enablement. 24576 marks the arrangement in slot 4 static.
            LazyDslKt.LazyColumn(listModifier, null, null, false, listArrangement, null, null, false, (Function1) listContent, composer, 24576, 238);
            // onAcceptClicked's flags move from slot 2 of briroNex to slot 1 of textBtn
            // (>> 3, mask 112). The $default of 4 omits the modifier.
            BriroNexKt.textBtn(briroNexTnC.getCtaText(), acceptClicked, null, composer, dirtyFlags >> 3 & 112, 4);
            // Groups close in reverse order of opening: the content group, the node, the layout
            // group and the column group.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        this.content((PaddingValues) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }
}
