/*
 * Lays out a row with a checked or unchecked icon followed by one line of small body text.
 * CheckListItemText folds its three arguments into changedFlags and skips when none changed.
 * Otherwise it remembers the description and emits a Row layout node by hand (measure policy,
 * composition locals, key hash, modifier), then composes the Image and the text inside it. The
 * replaceable groups and node calls must stay paired and nested in this order. A
 * RestartCheckListItemText lambda re-runs the function with the same arguments when the runtime
 * asks.
 */
package app.components2;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.res.PainterResources_androidKt;

import com.calviren.citylink.common.compose.ComposeJava;

import com.calviren.citylink.IntResourceIdsC;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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

import theme.ColorSchemeExtKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

/**
 * CheckListItemText
 *
 * @param description Text property
 * @param checked selects which of the two icons on the left is shown
 * @param modifier Modifier of the Row
 */

public final class CheckListItemTextKt {

    public static final void CheckListItemText(final String description, final boolean checked, Modifier modifier, Composer composer, final int composerChanged, final int composerChanged1) {
        int changedFlags;
        Modifier modifier2;
        boolean checked2;
        // Only description is null-checked; a null description throws NullPointerException.
        Intrinsics.checkNotNullParameter(description, "description");
        Composer startedComposer = composer.startRestartGroup(-508262499);
        // Slots: description bits 1-3 (mask 14), checked bits 4-6 (112), modifier bits 7-9 (896).
        // An omitted argument flagged in composerChanged1 gets 6, 48 or 384, and an unknown slot
        // is asked of the composer, with the higher bit when changed and the lower when not.
        if ((composerChanged1 & 1) != 0) {
            changedFlags = composerChanged | 6;
        } else if ((composerChanged & 14) == 0) {
            changedFlags = composerChanged | (startedComposer.changed(description) ? 4 : 2);
        } else {
            changedFlags = composerChanged;
        }
        int checkedMask = composerChanged1 & 2;
        if (checkedMask != 0) {
            changedFlags |= 48;
            checked2 = checked;
        } else if ((composerChanged & 112) == 0) {
            checked2 = checked;
            changedFlags |= startedComposer.changed(checked2) ? 32 : 16;
        } else {
            checked2 = checked;
        }
        int modifierMask = composerChanged1 & 4;
        if (modifierMask != 0) {
            changedFlags |= 384;
            modifier2 = modifier;
        } else if ((composerChanged & 896) == 0) {
            modifier2 = modifier;
            changedFlags |= startedComposer.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // 731 keeps bit 0 and the outer bits of the three slots; 146 is the all-unchanged pattern.
        // Example: description 2, checked 16 and modifier omitted 384 give 402, and 402 & 731 =
        // 146, so the row may be skipped. A flipped checked sets 32 instead, giving 418 & 731 =
        // 130 and a recompose.
        if ((changedFlags & 731) != 146 || !startedComposer.getSkipping()) {
            if (modifierMask != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-508262499, changedFlags, -1, "com.calviren.citylink.common.compose.CheckListItemText (CheckListItemText.kt:27)");
            }
            // The text is remembered and replaced whenever a different description is passed,
            // so the displayed string follows the latest description.
            startedComposer.startReplaceableGroup(-492369756);
            Object remembered = startedComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty() || !Intrinsics.areEqual(remembered, description)) {
                startedComposer.updateRememberedValue(description);
                remembered = description;
            }
            startedComposer.endReplaceableGroup();
            String text = (String) remembered;
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Packs Row's own flags: the modifier slot (bits 7-9) is shifted down to bits 1-3, and
            // 384 marks the vertical alignment slot static. With an unchanged modifier (128) this
            // is 2 | 384 = 386, and the measure policy then gets (386 >> 3) & 112 = 48.
            int rowFlags = ((changedFlags >> 6) & 14) | 384;
            startedComposer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, startedComposer, ((rowFlags >> 3) & 112) | ((rowFlags >> 3) & 14));
            startedComposer.startReplaceableGroup(-1323940314);
            // The composite key hash and the current composition locals are read before the node
            // opens and are written onto it below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
            final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier2);
            // The shifted bits land outside 7168, so this is 6 for any rowFlags and the
            // materializer receives (6 >> 3) & 112 = 0.
            int materializerFlags = ((((rowFlags << 3) & 112) << 9) & 7168) | 6;
            // A layout node may only be emitted under the expected applier; otherwise
            // ComposablesKt.invalidApplier() is called.
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            // A new layout node is created on first composition; on later passes the existing node
            // is reused.
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer updater = ComposeJava.updater(startedComposer);
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = nodeCompanion.getSetMeasurePolicy();
            // updaterSet writes the measure policy and locals onto the node; the key hash is
            // written only on insert or when it differs from the remembered one.
            ComposeJava.updaterSet(updater, measurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = nodeCompanion.getSetResolvedCompositionLocals();
            ComposeJava.updaterSet(updater, localMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // The materializer applies modifier2 to the node through a skippable updater.
            materializer.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(startedComposer)), startedComposer, (materializerFlags >> 3) & 112);
            startedComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The painter id follows checked. The icon gets 4 dp as the third of its four padding
            // values, with the others left default by mask 11, which spaces it from the text.
            ImageKt.Image(PainterResources_androidKt.painterResource(checked ? IntResourceIdsC.checkedIcon : IntResourceIdsC.uncheckedIcon, startedComposer, 0), null, ComposeJava.padding(Modifier.Companion, 0.0f, 0.0f, ComposeJava.dp(4), 0.0f, 11, null), null, null, 0.0f, null, startedComposer, 440, 120);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // Shows the remembered string in bodySmall with only its color replaced (copy mask
            // 16777214 leaves every other field default); the color comes from getTextColor on the
            // current scheme.
            ComposeJava.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeJava.copyTextStyle(materialTheme.getTypography(startedComposer, themeStable | 0).getBodySmall(), ColorSchemeExtKt.getTextColor(materialTheme.getColorScheme(startedComposer, themeStable | 0)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), startedComposer, 6, 0, 65534);
            // Closes, in reverse order, the content group, the node, the -1323940314 group and the
            // Row group opened above.
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previously emitted row and its children.
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
        // When a scope is returned, the registered lambda re-runs CheckListItemText with the
        // resolved modifier and bit 0 set on the flags; composerChanged1 is passed through as is.
        if (updateScope != null) {
            final Modifier restartModifier = modifier2;
            final class RestartCheckListItemText extends Lambda implements Function2 {
                RestartCheckListItemText() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed) {
                    CheckListItemTextKt.CheckListItemText(description, checked, restartModifier, composer2, RecomposeScopeImplKt.updateChangedFlags(composerChanged | 1), composerChanged1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new RestartCheckListItemText());
        }
    }
}
