/*
 * Renders the transaction-type filter block: a full-width column on the theme background with the
 * shared section header, then a row holding a trips button and a top-ups button.
 * FilterOptionsTransactionTypes reads the trip and top-up items from TransactionTypesUIState and
 * picks the top-up label from isPrepaidAccount. It wraps each selection callback in a remembered
 * lambda before passing it to TransactionTypesButton. The button turns its disabled and selected
 * flags into opacity, fill, border, leading icon and label color, and reports clicks through the
 * callback. Each composable has a restart lambda that stores its arguments so the runtime can
 * re-run it alone.
 */
package app.transactions.filter;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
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
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import com.calviren.citylink.R;
import qr.TuNavigationColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.IconKt;

/* compiled from: FilterOptionsTransactionTypes.kt */
public final class FilterOptionsTransactionTypesKt {
    /**
     * Four arguments each own three bits of $changed, starting at bit 1. $default uses bits 1, 2,
     * 4 and 8 for them in the same order. Only the modifier default is applied in the body; the
     * other three are always passed by the caller.
     */
    public static final void FilterOptionsTransactionTypes(Modifier modifier, final Function1<? super Boolean, Unit> onTripsSelected, final Function1<? super Boolean, Unit> onTopUpsSelected, final TransactionTypesUIState transactionTypesUIState, Composer $composer, final int $changed, final int $default) {
        // bit flags telling which parameters changed since the last composition
        int $dirty = $changed;
        // Both callbacks and the state must be non-null. A null throws NullPointerException before
        // the restart group opens.
        Intrinsics.checkNotNullParameter(onTripsSelected, "onTripsSelected");
        Intrinsics.checkNotNullParameter(onTopUpsSelected, "onTopUpsSelected");
        Intrinsics.checkNotNullParameter(transactionTypesUIState, "transactionTypesUIState");
        Composer $composer2 = $composer.startRestartGroup(763331617);
        int modifierDefault = $default & 1;
        Modifier modifier2;
        // A defaulted modifier gets 6 in slot 1 so it never counts as changed. Its
        // Modifier.Companion value is substituted only after the skip test.
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 0xe) == 0) {
            modifier2 = modifier;
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            // Callbacks are compared with changedInstance, which checks identity, so a new lambda
            // instance counts as changed even if it behaves the same.
            $dirty |= $composer2.changedInstance(onTripsSelected) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= $composer2.changedInstance(onTopUpsSelected) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= $composer2.changed(transactionTypesUIState) ? 2048 : 1024;
        }
        // With all four arguments unchanged, $dirty is 2|16|128|1024 = 1170, the only value that
        // allows a skip. A changed argument puts 4, 32, 256 or 2048 in its slot and breaks the
        // match.
        if (($dirty & 0x16db) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(763331617, $dirty, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsTransactionTypes (FilterOptionsTransactionTypes.kt:36)");
            }
            // Both items are read once and used below for label choice, disabled state and
            // selected state.
            TransactionTypesUIState.TripItem tripItem = transactionTypesUIState.getTripItem();
            TransactionTypesUIState.TopUpItem topUpItem = transactionTypesUIState.getTopUpItem();
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifier2, 1.0F);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The column fill is the color scheme's backgroundColor, the same color an unselected
            // button uses for its own fill.
            Modifier columnModifier = FilterScreenInterop.background(fillMaxWidth, FilterScreenInterop.backgroundColor(materialTheme.getColorScheme($composer2, themeStable | 0)));
            $composer2.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Children stack from the top and are centered horizontally. The button row has no
            // width modifier, so it sits centered under the header.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getCenterHorizontally(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            androidx.compose.ui.Modifier materializer = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, columnModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Emits the column's layout node: created on first composition, reused afterwards.
            // Policy, locals, key hash and modifier are then pushed to it.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer columnUpdater = $composer2;
            FilterScreenInterop.updateNode(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            FilterScreenInterop.updateNode(columnUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is applied only on insert, or when it differs from the remembered
            // value.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                columnUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            FilterScreenInterop.updateNode(columnUpdater, materializer, nodeCompanion.getSetModifier());
            $composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Default mask 4 leaves the header's modifier at its default. $changed 0 makes the
            // header compare the icon and title itself.
            FilterOptionsHeaderKt.FilterOptionsHeader(R.drawable.ic_transaction_types, StringResources_androidKt.stringResource(R.string.transaction_types, $composer2, 0), null, $composer2, 0, 4);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The button row is padded by paddingHV with 16dp and 12dp; it sits inside the
            // column's node, so its groups open after the column's.
            Modifier rowModifier = FilterScreenInterop.paddingHV(modifierCompanion, androidx.compose.ui.unit.DpKt.getDp(16), androidx.compose.ui.unit.DpKt.getDp(12));
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            $composer2.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, $composer2, 48);
            $composer2.startReplaceableGroup(-1323940314);
            int rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap rowLocalMap = $composer2.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            androidx.compose.ui.Modifier rowMaterializer = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer2, rowModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // The row gets its own node, created or reused exactly like the column's, with its own
            // key hash.
            if ($composer2.getInserting()) {
                $composer2.createNode(rowFactory);
            } else {
                $composer2.useNode();
            }
            Composer rowUpdater = $composer2;
            FilterScreenInterop.updateNode(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            FilterScreenInterop.updateNode(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowSetCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowCompositeKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowCompositeKeyHash));
                rowUpdater.apply(Integer.valueOf(rowCompositeKeyHash), rowSetCompositeKeyHash);
            }
            FilterScreenInterop.updateNode(rowUpdater, rowMaterializer, nodeCompanion.getSetModifier());
            $composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            int tripsIcon = R.drawable.ic_trips;
            String tripItemText = StringResources_androidKt.stringResource(R.string.trips, $composer2, 0);
            // The wrapper lambda is remembered and rebuilt only when onTripsSelected changes. The
            // button then receives the same instance across recompositions, and its
            // changedInstance check can let it skip.
            $composer2.startReplaceableGroup(1157296644);
            boolean tripsInvalid = $composer2.changed(onTripsSelected);
            Object tripsCallback = $composer2.rememberedValue();
            // Composer.Companion.getEmpty() means nothing has been remembered in this slot yet,
            // which is the case on first composition.
            if (tripsInvalid || tripsCallback == Composer.Companion.getEmpty()) {
                final class TripsSelectedLambda extends Lambda implements Function1 {
                    TripsSelectedLambda() {
                        super(1);
                    }

                    public final void invoke(boolean selected) {
                        // Passes the button's Boolean straight to the caller's callback.
                        onTripsSelected.invoke(selected);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke(((Boolean) o).booleanValue());
                        return Unit.INSTANCE;
                    }
                }
                tripsCallback = new TripsSelectedLambda();
                $composer2.updateRememberedValue(tripsCallback);
            }
            $composer2.endReplaceableGroup();
            // A null modifier with default mask 1 lets the button substitute Modifier.Companion.
            // $changed 0 makes it compare every argument itself. Trips use tripsHoverColor as
            // their selected fill.
            TransactionTypesButton(null, tripsIcon, tripItemText, (Function1) tripsCallback, FilterScreenInterop.tripsHoverColor(materialTheme.getColorScheme($composer2, themeStable | 0)), tripItem.isDisabled(), tripItem.isSelected(), $composer2, 0, 1);
            // An 8dp gap separates the two buttons.
            SpacerKt.Spacer(FilterScreenInterop.width(modifierCompanion, androidx.compose.ui.unit.DpKt.getDp(8)), $composer2, 6);
            int topUpsIcon = R.drawable.ic_top_ups;
            // The resource id is chosen before the lookup, so one stringResource call serves both
            // the prepaid and the regular label.
            String topItemText = StringResources_androidKt.stringResource(topUpItem.isPrepaidAccount() ? R.string.top_ups_prepaid : R.string.top_ups, $composer2, 0);
            // Uses the same remember pattern as the trips callback, keyed on onTopUpsSelected.
            $composer2.startReplaceableGroup(1157296644);
            boolean topUpsInvalid = $composer2.changed(onTopUpsSelected);
            Object topUpsCallback = $composer2.rememberedValue();
            if (topUpsInvalid || topUpsCallback == Composer.Companion.getEmpty()) {
                final class TopUpsSelectedLambda extends Lambda implements Function1 {
                    TopUpsSelectedLambda() {
                        super(1);
                    }

                    public final void invoke(boolean selected) {
                        onTopUpsSelected.invoke(selected);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke(((Boolean) o).booleanValue());
                        return Unit.INSTANCE;
                    }
                }
                topUpsCallback = new TopUpsSelectedLambda();
                $composer2.updateRememberedValue(topUpsCallback);
            }
            $composer2.endReplaceableGroup();
            // Top-ups use primaryColor as their selected fill. Disabled and selected come from the
            // top-up item, independent of the trip item.
            TransactionTypesButton(null, topUpsIcon, topItemText, (Function1) topUpsCallback, FilterScreenInterop.primaryColor(materialTheme.getColorScheme($composer2, themeStable | 0)), topUpItem.isDisabled(), topUpItem.isSelected(), $composer2, 0, 1);
            // These eight closes unwind the row's content group, node and two groups, then the
            // column's content group, node and two groups. They mirror the starts above in
            // reverse.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this call can be restarted alone, so the lambda with its
        // arguments is registered on it.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            // Gets the caller's $changed and $default, not $dirty, so a restart evaluates defaults
            // and change checks the same way.
            ContentLambda contentLambda = new ContentLambda(modifier3, onTripsSelected, onTopUpsSelected, transactionTypesUIState, $changed, $default);
            endRestartGroup.updateScope(contentLambda);
        }
    }

    static final class ContentLambda extends Lambda implements Function2 {
        final int $$changed;
        final int $$default;
        final Modifier $modifier;
        final Function1<? super Boolean, Unit> $onTopUpsSelected;
        final Function1<? super Boolean, Unit> $onTripsSelected;
        final TransactionTypesUIState $transactionTypesUIState;

        /**
         * The constructor order mirrors FilterOptionsTransactionTypes, so invoke can hand the
         * fields straight back.
         */
        ContentLambda(Modifier modifier, Function1<? super Boolean, Unit> function1, Function1<? super Boolean, Unit> function12, TransactionTypesUIState transactionTypesUIState, int i, int i2) {
            super(2);
            this.$modifier = modifier;
            this.$onTripsSelected = function1;
            this.$onTopUpsSelected = function12;
            this.$transactionTypesUIState = transactionTypesUIState;
            this.$$changed = i;
            this.$$default = i2;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer $composer, int $changed) {
            // ORing 1 sets the low bit that the skip mask includes, so the restarted call does not
            // present the all-unchanged value.
            FilterOptionsTransactionTypesKt.FilterOptionsTransactionTypes(this.$modifier, this.$onTripsSelected, this.$onTopUpsSelected, this.$transactionTypesUIState, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        }
    }

    /**
     * Seven arguments own three bits each of $changed, starting at bit 1. $default uses bits 1
     * through 0x40 in parameter order. Only the modifier default is applied in the body.
     */
    private static final void TransactionTypesButton(Modifier modifier, final int iconResource, final String headerTitle, final Function1<? super Boolean, Unit> onCheckedChange, final long hoverColor, final boolean isDisabled, final boolean isSelected, Composer $composer, final int $changed, final int $default) {
        // bit flags telling which parameters changed since the last composition
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(1499428555);
        int modifierDefault = $default & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 0xe) == 0) {
            modifier2 = modifier;
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= $composer2.changed(iconResource) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= $composer2.changed(headerTitle) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= $composer2.changedInstance(onCheckedChange) ? 2048 : 1024;
        }
        long hoverColor2;
        // hoverColor is a packed color long and is compared by value through changed(long).
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
            hoverColor2 = hoverColor;
        } else {
            hoverColor2 = hoverColor;
            if ((0xe000 & $changed) == 0) {
                $dirty |= $composer2.changed(hoverColor) ? 16384 : 8192;
            }
        }
        if (($default & 0x20) != 0) {
            $dirty |= 196608;
        } else if ((0x70000 & $changed) == 0) {
            $dirty |= $composer2.changed(isDisabled) ? 131072 : 65536;
        }
        if (($default & 0x40) != 0) {
            $dirty |= 1572864;
        } else if ((0x380000 & $changed) == 0) {
            $dirty |= $composer2.changed(isSelected) ? 1048576 : 524288;
        }
        // The skip test spans seven slots. All unchanged gives 2+16+128+1024+8192+65536+524288 =
        // 599186; any other masked value runs the body.
        if ((0x2db6db & $dirty) == 599186 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1499428555, $dirty, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.TransactionTypesButton (FilterOptionsTransactionTypes.kt:88)");
            }
            float alpha;
            // A disabled button uses alpha 0.2, an enabled one 1.0. The value feeds both the
            // border color and the alpha modifier below.
            if (isDisabled) {
                alpha = 0.2F;
            } else {
                alpha = 1.0F;
            }
            // The theme is read on only one branch of each choice, so each choice gets its own
            // replaceable group. The group layout then stays the same whichever branch runs.
            $composer2.startReplaceableGroup(-161487982);
            // A selected button is filled with hoverColor; otherwise it uses the theme
            // backgroundColor, matching the surrounding column.
            long bgColor = isSelected ? hoverColor2 : FilterScreenInterop.backgroundColor(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable | 0));
            $composer2.endReplaceableGroup();
            $composer2.startReplaceableGroup(-161487889);
            // The border uses hoverColor when selected and the unselected navigation color
            // otherwise. Both pass through colorWithAlpha with the alpha chosen above, for example
            // 0.2 when disabled.
            long brdColor = isSelected ? FilterScreenInterop.colorWithAlpha(hoverColor, alpha) : FilterScreenInterop.colorWithAlpha(TuNavigationColors.unselectedColor(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable | 0)), alpha);
            $composer2.endReplaceableGroup();
            float cornerRadius = 8;
            // Chains an 8dp rounded fill, then a 1dp border with the same rounded shape in
            // brdColor, then the alpha modifier. Clickable and padding are appended to this chain
            // later.
            Modifier customBorderMod = AlphaKt.alpha(FilterScreenInterop.border(FilterScreenInterop.background(modifier2, bgColor, FilterScreenInterop.roundedCornerShape(androidx.compose.ui.unit.DpKt.getDp(cornerRadius))), androidx.compose.ui.unit.DpKt.getDp(1), brdColor, FilterScreenInterop.roundedCornerShape(androidx.compose.ui.unit.DpKt.getDp(cornerRadius))), alpha);
            // Boxed copies of the two flags act as remember keys for the click lambda.
            Boolean disabledKey = isDisabled;
            Boolean selectedKey = isSelected;
            // headerTitle's change bits sit at bits 7–9. Shifting by 6 brings them to bits 1–3 for
            // the styledText call, where the title is the first argument.
            int shiftedDirty = $dirty >> 6;
            $composer2.startReplaceableGroup(1618982084);
            // The click lambda captures isDisabled, isSelected and onCheckedChange, so it is keyed
            // on all three. The remembered instance is rebuilt whenever any of them changes.
            boolean clickInvalid = $composer2.changed(disabledKey) | $composer2.changed(onCheckedChange) | $composer2.changed(selectedKey);
            Object clickCallback = $composer2.rememberedValue();
            if (clickInvalid || clickCallback == Composer.Companion.getEmpty()) {
                final class ClickLambda extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }

                    public final void onClick() {
                        // Clicks on a disabled button do nothing. The clickable stays attached, so
                        // this check is the only thing that blocks them.
                        if (!isDisabled) {
                            onCheckedChange.invoke(isSelected);
                        }
                    }

                    ClickLambda() {
                        super(0);
                    }
                }
                clickCallback = new ClickLambda();
                $composer2.updateRememberedValue(clickCallback);
            }
            $composer2.endReplaceableGroup();
            // Padding with values 0 and 8dp is added after clickable, so the padded area lies
            // inside the click target.
            Modifier rowModifier = FilterScreenInterop.paddingHV(FilterScreenInterop.clickable(customBorderMod, (Function0) clickCallback), 0.0F, androidx.compose.ui.unit.DpKt.getDp(cornerRadius));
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
            // The key hash is applied only on insert, or when it differs from the value remembered
            // last time.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                rowUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            FilterScreenInterop.updateNode(rowUpdater, materializer, nodeCompanion.getSetModifier());
            $composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A selected button swaps its resource icon for the filled check icon, 24dp wide and
            // 18dp high. The check is tinted with the theme backgroundColor, the same color the
            // selected label uses.
            if (isSelected) {
                // Each branch has its own group key, so the runtime can tell the two icon layouts
                // apart when isSelected flips.
                $composer2.startReplaceableGroup(-926659221);
                ImageVector checkIcon = androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                long tint = FilterScreenInterop.backgroundColor(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable | 0));
                FilterScreenInterop.icon(checkIcon, null, FilterScreenInterop.paddingSides(FilterScreenInterop.width(FilterScreenInterop.height(Modifier.Companion, androidx.compose.ui.unit.DpKt.getDp(18)), androidx.compose.ui.unit.DpKt.getDp(24)), androidx.compose.ui.unit.DpKt.getDp(cornerRadius), 0.0F, 0.0F, 0.0F), tint, $composer2, 432);
                $composer2.endReplaceableGroup();
            } else {
                $composer2.startReplaceableGroup(-926658870);
                // $dirty & 0x70 already holds iconResource's bits in slot 2, which matches
                // vectorResource's argument order, so no shift is needed here.
                ImageKt.Image(VectorResources_androidKt.vectorResource(ImageVector.Companion, iconResource, $composer2, $dirty & 0x70 | 8), null, FilterScreenInterop.paddingSides(Modifier.Companion, androidx.compose.ui.unit.DpKt.getDp(cornerRadius), 0.0F, 0.0F, 0.0F), null, null, 0.0F, null, $composer2, 432, 120);
                $composer2.endReplaceableGroup();
            }
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle bodyStyle = materialTheme.getTypography($composer2, themeStable | 0).getBodySmall();
            long txtColor;
            // The label color follows the same rule as the icon: backgroundColor when selected,
            // the unselected navigation color otherwise. Both branches open their group before the
            // theme read.
            if (isSelected) {
                $composer2.startReplaceableGroup(-926658491);
                txtColor = FilterScreenInterop.backgroundColor(materialTheme.getColorScheme($composer2, themeStable | 0));
            } else {
                $composer2.startReplaceableGroup(-926658450);
                txtColor = TuNavigationColors.unselectedColor(materialTheme.getColorScheme($composer2, themeStable | 0));
            }
            $composer2.endReplaceableGroup();
            TextStyle textStyle = FilterScreenInterop.coloredTextStyle(bodyStyle, txtColor);
            // The title's change bits come from shiftedDirty. 0x30 fills the second slot to mark
            // the padded modifier argument as static.
            FilterScreenInterop.styledText(headerTitle, FilterScreenInterop.paddingSides(Modifier.Companion, androidx.compose.ui.unit.DpKt.getDp(cornerRadius), 0.0F, androidx.compose.ui.unit.DpKt.getDp(12), 0.0F), textStyle, $composer2, shiftedDirty & 0xe | 0x30);
            // Closes the row content group, the node and the two row groups, in reverse order of
            // their starts.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope gets the button's restart lambda, holding the resolved modifier plus
        // the caller's flags and default mask.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            ButtonContentLambda contentLambda = new ButtonContentLambda(modifier3, iconResource, headerTitle, onCheckedChange, hoverColor, isDisabled, isSelected, $changed, $default);
            endRestartGroup.updateScope(contentLambda);
        }
    }

    static final class ButtonContentLambda extends Lambda implements Function2 {
        final int $$changed;
        final int $$default;
        final boolean $isDisabled;
        final boolean $isSelected;
        final Function1<? super Boolean, Unit> $onCheckedChange;
        final long $hoverColor;
        final String $headerTitle;
        final int $iconResource;
        final Modifier $modifier;

        /**
         * Field assignment follows the button's parameter order, so invoke can pass them back
         * positionally.
         */
        ButtonContentLambda(Modifier modifier, int i, String str, Function1<? super Boolean, Unit> function1, long j, boolean z, boolean z2, int i2, int i3) {
            super(2);
            this.$modifier = modifier;
            this.$iconResource = i;
            this.$headerTitle = str;
            this.$onCheckedChange = function1;
            this.$hoverColor = j;
            this.$isDisabled = z;
            this.$isSelected = z2;
            this.$$changed = i2;
            this.$$default = i3;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer $composer, int $changed) {
            // Re-enters through TransactionTypesButtonPublic with the low bit ORed into the stored
            // flags, so the restarted call does not present the all-unchanged value.
            FilterOptionsTransactionTypesKt.TransactionTypesButtonPublic(this.$modifier, this.$iconResource, this.$headerTitle, this.$onCheckedChange, this.$hoverColor, this.$isDisabled, this.$isSelected, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        }
    }

    /**
     * Forwards every argument, flags included, unchanged to TransactionTypesButton; the restart
     * lambda calls this entry point.
     */
    public static final void TransactionTypesButtonPublic(Modifier modifier, int iconResource, String headerTitle, Function1 onCheckedChange, long hoverColor, boolean isDisabled, boolean isSelected, Composer $composer, int $changed, int $default) {
        TransactionTypesButton(modifier, iconResource, headerTitle, onCheckedChange, hoverColor, isDisabled, isSelected, $composer, $changed, $default);
    }
}
