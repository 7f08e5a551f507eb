/*
 * Supplies the row content that DraleTec places inside its Surface. When invoked with a composer,
 * it either skips or emits a Row node with the banner icon first and BannerTitleAndBody after it.
 * The Row's modifier is built from the captured one and made fill the width. The constructor
 * captures DraleTec's modifier, the two texts, the link callback and the flag word. The typed
 * invoke opens groups and a node that must close in strict reverse order, and the two-argument
 * invoke only unboxes the flags and forwards to it.
 */
package draletec;

import com.calviren.citylink.common.compose.ComposeJava;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.Modifier;

import icon.BannerIconKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import app.resources2.DrawableIds;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

// Row with the banner icon followed by the title and body
final class DraleTecKt$DraleTec$1$1 extends Lambda implements Function2 {
    /**
     * This is DraleTec's modifier after defaulting, so it is Modifier.Companion rather than null
     * when the caller left it out.
     */
    final Modifier $modifier;
    final String $title;
    final String $body;
    /**
     * Handed unchanged to BannerTitleAndBody, which passes it on to htmlTextView for the body's
     * links.
     */
    final Function1<String, Boolean> $onLinkClicked;
    /**
     * DraleTec's flag word: bit 0, then three bits per parameter, with title at bits 1-3, body at
     * 4-6, onLinkClicked at 7-9 and modifier at 10-12.
     */
    final int $$dirty;

    DraleTecKt$DraleTec$1$1(Modifier h_2Var, String str, String str2, Function1<? super String, Boolean> function1, int i) {
        // Arity 2 matches Function2: the composer and the changed flags.
        super(2);
        this.$modifier = h_2Var;
        this.$title = str;
        this.$body = str2;
        // The cast only narrows the wildcard type; generics are erased, so it checks nothing at
        // run time.
        this.$onLinkClicked = (Function1<String, Boolean>) function1;
        this.$$dirty = i;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        // 11 keeps bits 0, 1 and 3, and the body is skipped only when that gives exactly 2 and the
        // composer reports skipping. For example, $changed 6 gives 2 and may skip, while 4 gives 0
        // and 7 gives 3, so both of those recompose.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1038905421, $changed, -1, "com.example.app.features.vehicles.presentation.puposeofusebanner.DraleTec.<anonymous>.<anonymous> (DraleTec.kt:29)");
            }
            // Adds 16 to the resolved modifier, then calls SizeKt.h with mask 1 so its first float is
            // defaulted.
            Modifier modifier = SizeKt.fillMaxWidth$default(PaddingKt.i(this.$modifier, ComposeJava.dp((float) 16)), 0.0f, 1, null);
            // The fields are copied to locals before the groups open, and the child calls read
            // title, body, the callback and the flags from these.
            String title = this.$title;
            String body = this.$body;
            Function1<String, Boolean> onLinkClicked = this.$onLinkClicked;
            int $$dirty = this.$$dirty;
            // The groups opened here, at the key-hash step and around the children close in
            // reverse order at the end, with endNode between the inner two; any mismatch breaks
            // the group nesting the composer relies on.
            $composer.startReplaceableGroup(693286680);
            // Children are placed from the start edge and aligned to the top.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            // The key hash and local map are read before the node starts, so they describe this
            // position in the composition.
            int currentCompositeKeyHash$iv$iv$iv$iv$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion a_2Var = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> factory$iv$iv$iv$iv$iv = a_2Var.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> materializerOf$iv$iv$iv$iv$iv = LayoutKt.materializerOf(modifier);
            // invalidApplier is called when the composer's applier is not an Applier, before any
            // node is touched.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition a new node is built from the factory; on later passes the node
            // already at this slot is reused, and in both cases endNode closes it.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv$iv$iv$iv);
            } else {
                $composer.useNode();
            }
            androidx.compose.runtime.Composer updater = ComposeJava.updater($composer);
            ComposeJava.updaterSet(updater, rowMeasurePolicy, a_2Var.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, currentCompositionLocalMap, a_2Var.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv$iv$iv$iv$iv = a_2Var.getSetCompositeKeyHash();
            // The hash is stored and applied only for a new node or when the remembered value
            // differs; for example, a remembered 5 against a current 7 triggers both
            // updateRememberedValue and setCompositeKeyHash.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash$iv$iv$iv$iv$iv)) {
                updater.updateRememberedValue(currentCompositeKeyHash$iv$iv$iv$iv$iv);
                updater.apply(currentCompositeKeyHash$iv$iv$iv$iv$iv, setCompositeKeyHash$iv$iv$iv$iv$iv);
            }
            // Applies the modifier built above to the node, with flags 0.
            materializerOf$iv$iv$iv$iv$iv.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater($composer)), $composer, 0);
            // This group wraps the two children and is the first of the three to close.
            $composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            int resource = DrawableIds.bannerIcon;
            int i = $$dirty;
            // PaddingKt.m gets only its third float (16); mask 11 (bits 0, 1, 3) defaults the rest.
            // Flags 48 put 6 in the second argument's slot.
            BannerIconKt.BannerIcon(resource, ComposeJava.padding(Modifier.Companion, 0.0f, 0.0f, ComposeJava.dp((float) 16), 0.0f, 11, null), $composer, 48, 0);
            // 1022 keeps bits 1-9, which are the title, body and onLinkClicked slots; they sit at
            // the same positions in BannerTitleAndBody. Bit 0 is dropped. $default 8 sets bit 3,
            // so the null modifier is replaced by Modifier.Companion.
            DraleTecKt.BannerTitleAndBody(title, body, onLinkClicked, null, $composer, i & 1022, 8);
            $composer.endReplaceableGroup();
            // Closes the node begun by startReusableNode; it must follow the children's group end
            // and precede the two outer ones.
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the skip test passes, nothing is emitted and the composer jumps past this
            // group.
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The Number is unboxed to int, and callers through Function2 always get Unit.INSTANCE.
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
