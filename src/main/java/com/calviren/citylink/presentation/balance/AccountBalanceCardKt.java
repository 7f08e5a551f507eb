/*
 * Draws an account balance card in Compose from an AccountBalanceViewModel.UiState, calling the
 * Composer group APIs itself. AccountBalanceCard wraps a padded row and picks its content by state
 * subtype: a StatusState gets a loading line (BalanceLoadingPostPaidActive or BalanceLoading), a
 * BalanceState with text goes through BalanceAmount to PostpaidActiveBalance or PrepaidBalance,
 * and a LabelState gets ErrorView with a retry link. Each composable opens a restart group and
 * folds argument changes into a dirty bit set. It skips its body when every argument reads
 * unchanged, and registers a RestartLambda that calls it again. Group starts and ends must stay
 * balanced and in the same order on every pass.
 */
package com.calviren.citylink.presentation.balance;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.common.compose.ComposeJava;

import app.common2.Typefaces;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

/**
 * Holds the card's composables as static methods; the private ones are reached from their restart
 * lambdas through the access$ methods at the end.
 */
public final class AccountBalanceCardKt {
    /**
     * Entry point of the card. changed carries the caller's knowledge of each argument in
     * three-bit slots: viewState in bits 1-3, onRetryClicked in bits 4-6 and modifier in bits 7-9.
     * defaults marks omitted arguments: bit 0 for viewState, bit 1 for onRetryClicked and bit 2
     * for modifier. A caller that wants the plain Modifier passes defaults 4, and the modifier it
     * passes is then ignored once the body runs.
     */
    public static final void AccountBalanceCard(final AccountBalanceViewModel.UiState viewState, final Function0<Unit> onRetryClicked, Modifier modifier, Composer composer, final int changed, final int defaults) {
        // Starts from the caller's bits; each argument below adds 2 when unchanged, 4 when
        // changed, or 6 when defaulted, shifted into its own slot.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        Intrinsics.checkNotNullParameter(onRetryClicked, "onRetryClicked");
        // Must be matched by endRestartGroup further down on both the running and the skipping
        // path, or the Composer's groups go out of step.
        Composer restartComposer = composer.startRestartGroup(-129586003);
        // A defaulted argument counts as known without a comparison. Otherwise the Composer is
        // asked only when the caller left the slot at 0, because a non-zero slot means the caller
        // already reported the argument's state.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // changed compares viewState with the value remembered in the current slot and records
            // the new one; the answer becomes 4 for a change or 2 for no change.
            dirty = (restartComposer.changed(viewState) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // changedInstance checks the callback as an instance, so a new lambda object counts as
            // a change even if it would run the same code.
            dirty |= restartComposer.changedInstance(onRetryClicked) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            // The modifier stays as passed here and becomes Modifier.Companion only once the body
            // runs. A skipped pass therefore hands the original value, together with the same
            // defaults, to the restart lambda.
            resolvedModifier = modifier;
        } else if ((changed & 896) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // Mask 731 keeps bit 0 plus the first and third bit of each slot, and 146 requires every
        // slot to read 2 with its third bit clear. Example: defaults 4 with both arguments
        // unchanged gives 2|16|384 = 402, and 402 & 731 = 146, so the body is skipped when the
        // Composer allows it. If viewState changed, the sum is 4|16|384 = 404, and 404 & 731 =
        // 144, so the body runs.
        if ((dirty & 731) != 146 || !restartComposer.getSkipping()) {
            if (modifierDefault != 0) {
                // Applied only on a running pass; this is where an omitted modifier turns into the
                // empty Modifier.
                resolvedModifier = Modifier.Companion;
            }
            // Trace events are sent only while a trace is in progress, and each start here pairs
            // with the traceEventEnd near the end of the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-129586003, dirty, -1, "com.calviren.citylink.presentation.balance.AccountBalanceCard (AccountBalanceCard.kt:34)");
            }
            // Mask 5 has bits 0 and 2 set, so the first and third values keep their defaults and
            // only the two ComposeJava.dp(4) values are taken.
            Modifier paddedModifier = ComposeJava.padding(resolvedModifier, 0.0f, ComposeJava.dp(4), 0.0f, ComposeJava.dp(4), 5, null);
            // Opens the row's group with start arrangement and top alignment; the padded modifier
            // from above goes to this row's node.
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), restartComposer, 0);
            // From here to the materializer call, a layout node is created or reused. The steps
            // read the key hash and composition locals, open a reusable node, set the measure
            // policy, locals and key hash, and then apply the modifier. Every row and column in
            // this class repeats this sequence.
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(paddedModifier);
            // Checks that the Composer has an applier before any node is touched; otherwise
            // control passes to ComposablesKt.invalidApplier.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Paired with the endNode after the row content; every call in between builds children
            // of this node.
            restartComposer.startReusableNode();
            // While inserting, at the first composition of this position, a new node comes from
            // the constructor factory; on later passes the existing node is reused and only its
            // properties are updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeJava.updater(restartComposer);
            ComposeJava.updaterSet(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered one,
            // so a steady recomposition does not reapply it. Example: with 17 remembered and 17
            // current, the write is skipped; with 23 current, 23 is stored and applied.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            // Applies the padded modifier to the node; this must come after the node has been
            // created or reused.
            materializer.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each state subtype opens its own group with a distinct key, so a switch between
            // subtypes replaces the earlier content instead of reusing its slots.
            if (viewState instanceof AccountBalanceViewModel.UiState.StatusState) {
                restartComposer.startReplaceableGroup(327234979);
                // showTopUp and active are read through the base UiState. Only when both are true
                // does the postpaid loading row appear, so a showTopUp state with active false
                // falls to BalanceLoading.
                if (viewState.getShowTopUp() && viewState.getActive()) {
                    restartComposer.startReplaceableGroup(327235052);
                    // Defaults 2 lets BalanceLoadingPostPaidActive use Modifier.Companion, and
                    // changed 0 makes it compare viewState itself.
                    BalanceLoadingPostPaidActive((AccountBalanceViewModel.UiState.StatusState) viewState, null, restartComposer, 0, 2);
                    restartComposer.endReplaceableGroup();
                } else {
                    restartComposer.startReplaceableGroup(327235137);
                    BalanceLoading((AccountBalanceViewModel.UiState.StatusState) viewState, restartComposer, 0);
                    restartComposer.endReplaceableGroup();
                }
                restartComposer.endReplaceableGroup();
            } else if (viewState instanceof AccountBalanceViewModel.UiState.BalanceState) {
                restartComposer.startReplaceableGroup(327235261);
                // A BalanceState whose text is null leaves this group empty, so the padded row
                // remains but shows nothing.
                if (((AccountBalanceViewModel.UiState.BalanceState) viewState).getText() != null) {
                    BalanceAmount((AccountBalanceViewModel.UiState.BalanceState) viewState, null, restartComposer, 0, 2);
                }
                restartComposer.endReplaceableGroup();
            } else if (viewState instanceof AccountBalanceViewModel.UiState.LabelState) {
                restartComposer.startReplaceableGroup(327235423);
                int labelRes = ((AccountBalanceViewModel.UiState.LabelState) viewState).getLabelRes();
                // Remember keyed on onRetryClicked: the stored wrapper is reused until the
                // callback reports a change or the slot is still empty on first composition.
                restartComposer.startReplaceableGroup(1157296644);
                boolean retryChanged = restartComposer.changed(onRetryClicked);
                Object retryAction = restartComposer.rememberedValue();
                if (retryChanged || retryAction == Composer.Companion.getEmpty()) {
                    // Remembered click handler that forwards to onRetryClicked.
                    final class RetryClickLambda extends Lambda<Unit> implements Function0<Unit> {
                        RetryClickLambda() {
                            super(0);
                        }

                        @Override
                        public Unit invoke() {
                            performRetry();
                            return Unit.INSTANCE;
                        }

                        public final void performRetry() {
                            onRetryClicked.invoke();
                        }
                    }
                    // Storing the wrapper means later passes with the same callback hand ErrorView
                    // the same instance. Its changedInstance check then reports no change, and it
                    // can skip.
                    retryAction = new RetryClickLambda();
                    restartComposer.updateRememberedValue(retryAction);
                }
                restartComposer.endReplaceableGroup();
                // Defaults 4 leaves the modifier to ErrorView's own Modifier.Companion, and
                // changed 0 makes it compare labelRes and the callback itself.
                ErrorView(labelRes, (Function0) retryAction, null, restartComposer, 0, 4);
                restartComposer.endReplaceableGroup();
            } else {
                // Any other subtype still opens and closes a group, so the group sequence keeps
                // the same shape for every state.
                restartComposer.startReplaceableGroup(327235607);
                restartComposer.endReplaceableGroup();
            }
            // Closes, innermost first, the content group, the row node, the layout group and the
            // row group opened above.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and the Composer allows skipping, so the whole group keeps the
            // output of the last pass.
            restartComposer.skipToGroupEnd();
        }
        // When a scope comes back, the lambda registered on it is what reruns this card after an
        // invalidation.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // Captured after the body, so on a running pass a defaulted modifier is already
            // Modifier.Companion. defaults is passed again as it was, so the rerun resolves the
            // modifier the same way.
            final Modifier restartModifier = resolvedModifier;
            // Re-runs this composable with the same arguments when its scope is invalidated.
            final class RestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int recomposeChanged) {
                    // Reuses the caller's changed bits with bit 0 set, passed through
                    // updateChangedFlags, instead of anything the runtime passes in.
                    AccountBalanceCardKt.AccountBalanceCard(viewState, onRetryClicked, restartModifier, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    // The boxed entry the runtime calls; it unboxes the Integer and delegates to
                    // the int overload.
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new RestartLambda());
        }
    }

    /**
     * Shows a loaded amount as a column: the balance title first unless showTopUp is set, then the
     * postpaid-active row or the prepaid line. Both lines get the text in the medium typeface and
     * statusRes as their colour. Slots: balanceState in bits 1-3 and modifier in bits 4-6;
     * defaults bit 0 and bit 1 mark them omitted.
     */
    private static final void BalanceAmount(final AccountBalanceViewModel.UiState.BalanceState balanceState, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-503797257);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(balanceState) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            resolvedModifier = modifier;
        } else if ((changed & 112) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // Two-slot version of the skip test: 91 keeps bits 0, 1, 3, 4 and 6, and 18 needs both
        // slots to read unchanged. Example: an unchanged state and a defaulted modifier give 2|48
        // = 50, and 50 & 91 = 18, so the body can be skipped.
        if ((dirty & 91) != 18 || !restartComposer.getSkipping()) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-503797257, dirty, -1, "com.calviren.citylink.presentation.balance.BalanceAmount (AccountBalanceCard.kt:150)");
            }
            // Mask 65503 has every low bit set except bit 5, so only the sixth value, the font
            // family, is taken. The medium typeface is loaded from the LocalContext Context each
            // time the body runs.
            SpanStyle fontStyle = ComposeJava.spanStyle(0L, 0L, null, null, null, androidx.compose.ui.text.font.AndroidTypeface_androidKt.FontFamily(Typefaces.Companion.loadMediumTypeface(restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))), null, 0L, null, null, null, 0L, null, null, null, null, 65503, null);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            // pushStyle returns the index that pop closes; closing it in finally keeps the builder
            // balanced even if append throws, and the whole balance string carries the medium
            // font.
            int styleIndex = builder.pushStyle(fontStyle);
            try {
                builder.append(balanceState.getText());
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(styleIndex);
            }
            AnnotatedString balanceText = builder.toAnnotatedString();
            // Moves the modifier's slot bits from 4-6 down to 1-3. Example: dirty 50 gives (50 >>
            // 3) & 14 = 6.
            int columnFlags = (dirty >> 3) & 14;
            restartComposer.startReplaceableGroup(-483455358);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            // columnFlags is at most 14, so shifting it by three leaves at most 1, which both
            // masks drop; the column policy therefore always receives flags 0.
            int policyFlags = columnFlags >> 3;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartComposer, (policyFlags & 112) | (policyFlags & 14));
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(resolvedModifier);
            // Shifting by 3 and then by 9 puts the bits at 13-15, which mask 7168 (bits 10-12)
            // clears. materializerFlags is thus always 6, and (6 >> 3) & 112 hands the
            // materializer 0.
            int materializerFlags = ((((columnFlags << 3) & 112) << 9) & 7168) | 6;
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeJava.updater(restartComposer);
            ComposeJava.updaterSet(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            materializer.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(restartComposer)), restartComposer, (materializerFlags >> 3) & 112);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            restartComposer.startReplaceableGroup(-771664891);
            // The title is shown only when showTopUp is false, so a state with showTopUp true and
            // active false gets the prepaid line without a title.
            if (!balanceState.getShowTopUp()) {
                BalanceTitle(null, restartComposer, 0, 1);
            }
            restartComposer.endReplaceableGroup();
            // The same showTopUp-and-active test the card uses for loading states, so the loading
            // and loaded layouts switch together.
            if (balanceState.getShowTopUp() && balanceState.getActive()) {
                restartComposer.startReplaceableGroup(-771664761);
                // statusRes is passed as a colour resource id; defaults 4 leaves each line on its
                // own Modifier.Companion.
                PostpaidActiveBalance(balanceText, balanceState.getStatusRes(), null, restartComposer, 0, 4);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(-771664612);
                PrepaidBalance(balanceText, balanceState.getStatusRes(), null, restartComposer, 0, 4);
                restartComposer.endReplaceableGroup();
            }
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final Modifier restartModifier = resolvedModifier;
            final class RestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int recomposeChanged) {
                    // Goes through access$BalanceAmount to reach the private BalanceAmount with
                    // the captured state, modifier and defaults.
                    AccountBalanceCardKt.access$BalanceAmount(balanceState, restartModifier, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new RestartLambda());
        }
    }

    /**
     * Loading view for a StatusState: a column holding the title (unless showTopUp is set) and
     * then a row with the loading text and a 21 dp spinner. It takes no modifier or defaults, and
     * viewState uses bits 1-3 of changed.
     */
    public static final void BalanceLoading(final AccountBalanceViewModel.UiState.StatusState viewState, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        Composer restartComposer = composer.startRestartGroup(-494822345);
        // The dirty value is built inline and not stored: when the caller left bits 1-3 at 0, the
        // Composer's comparison adds 4 or 2. Mask 11 keeps bits 0, 1 and 3. Example: changed 0
        // with an equal viewState gives 2 & 11 = 2, so the body is skipped.
        if ((((changed & 14) == 0 ? (restartComposer.changed(viewState) ? 4 : 2) | changed : changed) & 11) != 2 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-494822345, changed, -1, "com.calviren.citylink.presentation.balance.BalanceLoading (AccountBalanceCard.kt:68)");
            }
            // This view takes no modifier from its caller; the column and the inner row both start
            // from Modifier.Companion.
            Modifier.Companion modifierCompanion = Modifier.Companion;
            restartComposer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifierCompanion);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeJava.updater(restartComposer);
            ComposeJava.updaterSet(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            materializer.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            restartComposer.startReplaceableGroup(868681685);
            // The title is left out when showTopUp is true; AccountBalanceCard sends showTopUp
            // states here only when active is false.
            if (!viewState.getShowTopUp()) {
                BalanceTitle(null, restartComposer, 0, 1);
            }
            restartComposer.endReplaceableGroup();
            // Top and bottom padding of 4 dp from mask 5, as on the card's row, with the row's
            // children centred vertically.
            Modifier rowModifier = ComposeJava.padding(modifierCompanion, 0.0f, ComposeJava.dp(4), 0.0f, ComposeJava.dp(4), 5, null);
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap innerLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> innerFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerMaterializer = LayoutKt.materializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(innerFactory);
            } else {
                restartComposer.useNode();
            }
            Composer innerUpdater = ComposeJava.updater(restartComposer);
            ComposeJava.updaterSet(innerUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(innerUpdater, innerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 innerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                innerUpdater.updateRememberedValue(Integer.valueOf(innerKeyHash));
                innerUpdater.apply(Integer.valueOf(innerKeyHash), innerSetKeyHash);
            }
            innerMaterializer.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The loading string is resolved from resources on every running pass, so it follows
            // the current locale.
            String loadingText = StringResources_androidKt.stringResource(StringResourceIds.loadingText, restartComposer, 0);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            // displayLarge is copied with two values, the statusRes colour and the medium font
            // family; mask 16777182 clears only bits 0 and 5, the positions of those two.
            ComposeJava.text(loadingText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeJava.copyTextStyle(theme.getTypography(restartComposer, themeFlags | 0).getDisplayLarge(), ColorResources_androidKt.colorResource(viewState.getStatusRes(), restartComposer, 0), 0L, null, null, null, androidx.compose.ui.text.font.AndroidTypeface_androidKt.FontFamily(Typefaces.Companion.loadMediumTypeface(restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777182, null), restartComposer, 0, 0, 65534);
            // Mask 14 keeps only the first padding value, 4 dp at the start, and the indicator is
            // then sized to 21 dp. Mask 24 leaves the fourth and fifth values at their defaults,
            // so the modifier, the onPrimary colour and the 3 dp stroke are taken.
            Modifier indicatorModifier = ComposeJava.size(ComposeJava.padding(modifierCompanion, ComposeJava.dp(4), 0.0f, 0.0f, 0.0f, 14, null), ComposeJava.dp(21));
            float strokeWidth = ComposeJava.dp(3);
            ComposeJava.circularProgressIndicator(indicatorModifier, ComposeJava.onPrimary(theme.getColorScheme(restartComposer, themeFlags | 0)), strokeWidth, 0L, 0, restartComposer, 390, 24);
            // Eight closes, innermost first: the row content, row node, row layout group and row
            // group, then the column content, column node, column layout group and column group.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final class RestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int recomposeChanged) {
                    // With no modifier or defaults to carry, only viewState and the changed bits
                    // with bit 0 set go to the rerun.
                    AccountBalanceCardKt.BalanceLoading(viewState, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new RestartLambda());
        }
    }

    /**
     * Single-row loading view for an active postpaid account: the postpaid label in bodyMedium
     * with the onPrimary colour, the loading text in bodyLarge with the statusRes colour and
     * medium font, and a small spinner. Slots: viewState in bits 1-3 and modifier in bits 4-6.
     */
    public static final void BalanceLoadingPostPaidActive(final AccountBalanceViewModel.UiState.StatusState viewState, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        Composer restartComposer = composer.startRestartGroup(601914186);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(viewState) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            resolvedModifier = modifier;
        } else if ((changed & 112) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // Same two-slot test as BalanceAmount; a call from the card with an equal state gives 2|48
        // = 50, which passes.
        if ((dirty & 91) != 18 || !restartComposer.getSkipping()) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(601914186, dirty, -1, "com.calviren.citylink.presentation.balance.BalanceLoadingPostPaidActive (AccountBalanceCard.kt:102)");
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Moves the modifier bits down to 1-3 and adds 384. After the shift by 3, 384 becomes
            // 48 and the modifier part is at most 1. The low mask drops the 1 and 112 keeps 48, so
            // the row policy always gets 48.
            int rowFlags = ((dirty >> 3) & 14) | 384;
            restartComposer.startReplaceableGroup(693286680);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            int policyFlags = rowFlags >> 3;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, restartComposer, (policyFlags & 112) | (policyFlags & 14));
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(resolvedModifier);
            // As in BalanceAmount, the shifted bits fall outside 7168, so the materializer gets 0;
            // the 384 part lands on bits 10-11 after the first shift and is cleared by 112.
            int materializerFlags = ((((rowFlags << 3) & 112) << 9) & 7168) | 6;
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeJava.updater(restartComposer);
            ComposeJava.updaterSet(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            materializer.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(restartComposer)), restartComposer, (materializerFlags >> 3) & 112);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String activeLabel = StringResources_androidKt.stringResource(StringResourceIds.postpaidActiveLabel, restartComposer, 0);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            TextStyle labelStyle = ComposeJava.copyTextStyle(theme.getTypography(restartComposer, themeFlags | 0).getBodyMedium(), ComposeJava.onPrimary(theme.getColorScheme(restartComposer, themeFlags | 0)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Mask 11 leaves the first, second and fourth padding values at their defaults, so
            // only the 8 dp end padding applies, spacing the label from the text after it.
            Modifier labelModifier = ComposeJava.padding(modifierCompanion, 0.0f, 0.0f, ComposeJava.dp(8), 0.0f, 11, null);
            // Mask 65532 takes the string, the modifier and the style; bodyMedium is copied with
            // only the onPrimary colour, since mask 16777214 clears just bit 0.
            ComposeJava.text(activeLabel, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, restartComposer, 48, 0, 65532);
            // The loading text gets bodyLarge with the statusRes colour and the medium font,
            // taking the same two values as the larger loading view.
            ComposeJava.text(StringResources_androidKt.stringResource(StringResourceIds.loadingText, restartComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeJava.copyTextStyle(theme.getTypography(restartComposer, themeFlags | 0).getBodyLarge(), ColorResources_androidKt.colorResource(viewState.getStatusRes(), restartComposer, 0), 0L, null, null, null, androidx.compose.ui.text.font.AndroidTypeface_androidKt.FontFamily(Typefaces.Companion.loadMediumTypeface(restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777182, null), restartComposer, 0, 0, 65534);
            // Same start padding as in BalanceLoading, but the spinner is 12 dp with a 2 dp
            // stroke.
            Modifier indicatorModifier = ComposeJava.size(ComposeJava.padding(modifierCompanion, ComposeJava.dp(4), 0.0f, 0.0f, 0.0f, 14, null), ComposeJava.dp(12));
            float strokeWidth = ComposeJava.dp(2);
            ComposeJava.circularProgressIndicator(indicatorModifier, ComposeJava.onPrimary(theme.getColorScheme(restartComposer, themeFlags | 0)), strokeWidth, 0L, 0, restartComposer, 390, 24);
            // Four closes: the row content, row node, layout group and row group, in reverse order
            // of opening.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final Modifier restartModifier = resolvedModifier;
            final class RestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int recomposeChanged) {
                    // Reruns with the captured modifier and the original defaults, so
                    // Modifier.Companion is chosen the same way each time.
                    AccountBalanceCardKt.BalanceLoadingPostPaidActive(viewState, restartModifier, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new RestartLambda());
        }
    }

    /**
     * Shows the balance title string in displaySmall with the onPrimary colour. Its only argument
     * is the modifier, held in bits 1-3 of changed, with defaults bit 0 marking it omitted.
     */
    private static final void BalanceTitle(Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1468335012);
        int modifierDefault = defaults & 1;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 14) == 0) {
            resolvedModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
        }
        // The body is skipped only when the modifier slot reads unchanged and bit 0 is clear. Both
        // callers here pass defaults 1, which gives 6, and 6 & 11 = 2.
        if ((dirty & 11) != 2 || !restartComposer.getSkipping()) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1468335012, dirty, -1, "com.calviren.citylink.presentation.balance.BalanceTitle (AccountBalanceCard.kt:139)");
            }
            String title = StringResources_androidKt.stringResource(StringResourceIds.balanceTitle, restartComposer, 0);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            // (dirty << 3) & 112 moves the modifier's bits into the text call's second slot, where
            // its modifier is. Mask 65532 takes the string, the modifier and the style.
            ComposeJava.text(title, resolvedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeJava.copyTextStyle(theme.getTypography(restartComposer, themeFlags | 0).getDisplaySmall(), ComposeJava.onPrimary(theme.getColorScheme(restartComposer, 0 | themeFlags)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), restartComposer, (dirty << 3) & 112, 0, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final Modifier restartModifier = resolvedModifier;
            final class RestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int recomposeChanged) {
                    // Goes through access$BalanceTitle because BalanceTitle is private.
                    AccountBalanceCardKt.access$BalanceTitle(restartModifier, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new RestartLambda());
        }
    }

    /**
     * Error row: a 40 dp error icon and then a column with the labelRes string above a clickable
     * retry text that calls onRetryClicked. Slots: labelRes in bits 1-3, onRetryClicked in bits
     * 4-6 and modifier in bits 7-9.
     */
    public static final void ErrorView(final int labelRes, final Function0<Unit> onRetryClicked, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onRetryClicked, "onRetryClicked");
        Composer restartComposer = composer.startRestartGroup(-2109562456);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // labelRes is an int and is compared by value through the int overload of changed.
            dirty = (restartComposer.changed(labelRes) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onRetryClicked) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            resolvedModifier = modifier;
        } else if ((changed & 896) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // Same three-slot test as AccountBalanceCard. When the card passes an equal labelRes, the
        // same remembered wrapper and defaults 4, dirty is 2|16|384 = 402, and the body can be
        // skipped.
        if ((dirty & 731) != 146 || !restartComposer.getSkipping()) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2109562456, dirty, -1, "com.calviren.citylink.presentation.balance.ErrorView (AccountBalanceCard.kt:227)");
            }
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            // Moves the modifier slot from bits 7-9 down to 1-3 and adds 384; as in the postpaid
            // loading row, the policy then gets 48 and the materializer gets 0.
            int rowFlags = ((dirty >> 6) & 14) | 384;
            restartComposer.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
            int policyFlags = rowFlags >> 3;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, restartComposer, (policyFlags & 112) | (policyFlags & 14));
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(resolvedModifier);
            int materializerFlags = ((((rowFlags << 3) & 112) << 9) & 7168) | 6;
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeJava.updater(restartComposer);
            ComposeJava.updaterSet(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            materializer.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(restartComposer)), restartComposer, (materializerFlags >> 3) & 112);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Mask 11 keeps only the 8 dp end padding, and the icon is then sized to 40 dp. The
            // image has no content description, and mask 120 leaves the last four values at their
            // defaults.
            ImageKt.Image(PainterResources_androidKt.painterResource(IntResourceIdsC.errorIcon, restartComposer, 0), null, ComposeJava.size(ComposeJava.padding(modifierCompanion, 0.0f, 0.0f, ComposeJava.dp(8), 0.0f, 11, null), ComposeJava.dp(40)), null, null, 0.0f, null, restartComposer, 440, 120);
            restartComposer.startReplaceableGroup(-483455358);
            // A nested column with top arrangement and start alignment stacks the label above the
            // retry text inside the row.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap innerLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> innerFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerMaterializer = LayoutKt.materializerOf(modifierCompanion);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(innerFactory);
            } else {
                restartComposer.useNode();
            }
            Composer innerUpdater = ComposeJava.updater(restartComposer);
            ComposeJava.updaterSet(innerUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(innerUpdater, innerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 innerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                innerUpdater.updateRememberedValue(Integer.valueOf(innerKeyHash));
                innerUpdater.apply(Integer.valueOf(innerKeyHash), innerSetKeyHash);
            }
            innerMaterializer.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The labelRes slot bits (dirty & 14) go along, so stringResource gets what is already
            // known about labelRes.
            String label = StringResources_androidKt.stringResource(labelRes, restartComposer, dirty & 14);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            ComposeJava.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeJava.copyTextStyle(theme.getTypography(restartComposer, themeFlags | 0).getBodyMedium(), ComposeJava.onPrimary(theme.getColorScheme(restartComposer, themeFlags | 0)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), restartComposer, 0, 0, 65534);
            String retryText = StringResources_androidKt.stringResource(StringResourceIds.retryAction, restartComposer, 0);
            // The retry text gets 14 sp and the primary colour passed directly, not through a text
            // style.
            long retryFontSize = TextUnitKt.getSp(14);
            long retryColor = ComposeJava.primary(theme.getColorScheme(restartComposer, themeFlags | 0));
            // A second remember keyed on onRetryClicked, held in ErrorView's own slots; with an
            // unchanged callback, the wrapper from the last pass is reused, so the clickable
            // modifier receives the same lambda.
            restartComposer.startReplaceableGroup(1157296644);
            boolean retryChanged = restartComposer.changed(onRetryClicked);
            Object retryAction = restartComposer.rememberedValue();
            if (retryChanged || retryAction == Composer.Companion.getEmpty()) {
                // Remembered click handler that forwards to onRetryClicked.
                final class RetryClickLambda extends Lambda<Unit> implements Function0<Unit> {
                    RetryClickLambda() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        performRetry();
                        return Unit.INSTANCE;
                    }

                    public final void performRetry() {
                        onRetryClicked.invoke();
                    }
                }
                // A new wrapper is made only when the callback changed or on first composition; it
                // forwards each click to the current onRetryClicked.
                retryAction = new RetryClickLambda();
                restartComposer.updateRememberedValue(retryAction);
            }
            restartComposer.endReplaceableGroup();
            // Mask 7 keeps the first three clickable values at their defaults, so only retryAction
            // is supplied. Mask 131056 takes the text, the modifier, the colour and the font size.
            ComposeJava.text(retryText, ComposeJava.clickable(modifierCompanion, false, null, null, (Function0) retryAction, 7, null), retryColor, retryFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 3072, 0, 131056);
            // Closes the column content, column node and its two groups, then the row content, row
            // node and its two groups.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final Modifier restartModifier = resolvedModifier;
            final class RestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int recomposeChanged) {
                    // Reruns with the same labelRes, callback, captured modifier and defaults.
                    AccountBalanceCardKt.ErrorView(labelRes, onRetryClicked, restartModifier, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new RestartLambda());
        }
    }

    /**
     * Active postpaid balance row: the postpaid label in bodyMedium with the onPrimary colour and
     * 8 dp end padding, then the balance text in bodyLarge coloured by colorRes. Slots:
     * balanceText in bits 1-3, colorRes in bits 4-6 and modifier in bits 7-9.
     */
    private static final void PostpaidActiveBalance(final AnnotatedString balanceText, final int colorRes, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(307782710);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(balanceText) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(colorRes) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            resolvedModifier = modifier;
        } else if ((changed & 896) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // Same three-slot test as ErrorView; BalanceAmount passes defaults 4, so an equal text and
        // colour give 402, which passes.
        if ((dirty & 731) != 146 || !restartComposer.getSkipping()) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(307782710, dirty, -1, "com.calviren.citylink.presentation.balance.PostpaidActiveBalance (AccountBalanceCard.kt:185)");
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Same modifier shift and 384 as in ErrorView, giving the row policy 48 and the
            // materializer 0.
            int rowFlags = ((dirty >> 6) & 14) | 384;
            restartComposer.startReplaceableGroup(693286680);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            int policyFlags = rowFlags >> 3;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, restartComposer, (policyFlags & 112) | (policyFlags & 14));
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(resolvedModifier);
            int materializerFlags = ((((rowFlags << 3) & 112) << 9) & 7168) | 6;
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeJava.updater(restartComposer);
            ComposeJava.updaterSet(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            materializer.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(restartComposer)), restartComposer, (materializerFlags >> 3) & 112);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Uses the same label string and style as the postpaid loading row, so the label does
            // not move when loading ends.
            String activeLabel = StringResources_androidKt.stringResource(StringResourceIds.postpaidActiveLabel, restartComposer, 0);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            TextStyle labelStyle = ComposeJava.copyTextStyle(theme.getTypography(restartComposer, themeFlags | 0).getBodyMedium(), ComposeJava.onPrimary(theme.getColorScheme(restartComposer, themeFlags | 0)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            ComposeJava.text(activeLabel, ComposeJava.padding(Modifier.Companion, 0.0f, 0.0f, ComposeJava.dp(8), 0.0f, 11, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, restartComposer, 48, 0, 65532);
            // colorResource gets the colorRes slot bits moved down with (dirty >> 3) & 14, and the
            // text call gets the balanceText bits with dirty & 14. Mask 131070 takes only the text
            // and the style. The medium font comes from the span built in BalanceAmount.
            ComposeJava.text(balanceText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ComposeJava.copyTextStyle(theme.getTypography(restartComposer, themeFlags | 0).getBodyLarge(), ColorResources_androidKt.colorResource(colorRes, restartComposer, (dirty >> 3) & 14), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), restartComposer, dirty & 14, 0, 131070);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final Modifier restartModifier = resolvedModifier;
            final class RestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int recomposeChanged) {
                    // Goes through access$PostpaidActiveBalance because PostpaidActiveBalance is
                    // private.
                    AccountBalanceCardKt.access$PostpaidActiveBalance(balanceText, colorRes, restartModifier, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new RestartLambda());
        }
    }

    /**
     * Prepaid balance: a single text in displayLarge coloured by colorRes and padded 4 dp above
     * and below. It uses the same three slots as PostpaidActiveBalance.
     */
    private static final void PrepaidBalance(final AnnotatedString balanceText, final int colorRes, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-2019356395);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(balanceText) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(colorRes) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            resolvedModifier = modifier;
        } else if ((changed & 896) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // Same three-slot test; an equal text and colour with the modifier defaulted give 402, and
        // the line is skipped.
        if ((dirty & 731) != 146 || !restartComposer.getSkipping()) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2019356395, dirty, -1, "com.calviren.citylink.presentation.balance.PrepaidBalance (AccountBalanceCard.kt:212)");
            }
            // One 4 dp value gives both paddings; mask 5 takes the second and fourth values, top
            // and bottom.
            float padding = 4;
            float bottomPadding = ComposeJava.dp(padding);
            // The caller's modifier comes first in the chain, then the padding. Mask 131068 takes
            // the text, the modifier and the style, and the colour slot bits go to colorResource
            // as in the postpaid line.
            ComposeJava.text(balanceText, ComposeJava.padding(resolvedModifier, 0.0f, ComposeJava.dp(padding), 0.0f, bottomPadding, 5, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ComposeJava.copyTextStyle(MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable | 0).getDisplayLarge(), ColorResources_androidKt.colorResource(colorRes, restartComposer, (dirty >> 3) & 14), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), restartComposer, dirty & 14, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final Modifier restartModifier = resolvedModifier;
            final class RestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int recomposeChanged) {
                    // Goes through access$PrepaidBalance because PrepaidBalance is private.
                    AccountBalanceCardKt.access$PrepaidBalance(balanceText, colorRes, restartModifier, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new RestartLambda());
        }
    }

    // Accessors through which the restart lambdas reach the private composables.
    public static final void access$BalanceAmount(AccountBalanceViewModel.UiState.BalanceState balanceState, Modifier modifier, Composer composer, int changed, int defaults) {
        BalanceAmount(balanceState, modifier, composer, changed, defaults);
    }

    public static final void access$BalanceTitle(Modifier modifier, Composer composer, int changed, int defaults) {
        BalanceTitle(modifier, composer, changed, defaults);
    }

    public static final void access$PostpaidActiveBalance(AnnotatedString balanceText, int colorRes, Modifier modifier, Composer composer, int changed, int defaults) {
        PostpaidActiveBalance(balanceText, colorRes, modifier, composer, changed, defaults);
    }

    public static final void access$PrepaidBalance(AnnotatedString balanceText, int colorRes, Modifier modifier, Composer composer, int changed, int defaults) {
        PrepaidBalance(balanceText, colorRes, modifier, composer, changed, defaults);
    }
}
