/*
 * Supplies the surface content for AddVehicleBanner: a padded, full-width column with
 * BannerContent above CTAButtonsView. It receives the banner parameters through its constructor,
 * along with AddVehicleBanner's $dirty stored in $hash. Content slices that value into each
 * child's change flags, so unchanged arguments can still be skipped further down.
 */
package app.addvehicle.banner;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BannerContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    final int $bodyResId;
    /**
     * Holds AddVehicleBanner's $dirty: nine 3-bit slots for titleResId, bodyResId, lpn, iconResId,
     * the primary, secondary and close callbacks, isPrimary and modifier.
     */
    final int $hash;
    final int $iconResId;
    final boolean $isPrimary;
    final String $licensePlate;
    final Function0<Unit> $onCloseIconClick;
    final Function0<Unit> $onPrimaryBtnClick;
    final Function0<Unit> $onSecondaryBtnClick;
    final int $titleResId;

    @Override
    public Unit invoke(Composer composer, Integer num) {
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer c, int i) {
        // ((i & 11) ^ 2) == 0 holds when bit 0 is clear and the single slot is 2 or 6. Only then,
        // and only if skipping is allowed, is the whole column skipped.
        if (((i & 11) ^ 2) == 0 && c.getSkipping()) {
            c.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1402038650, i, -1, "com.calviren.citylink.presentation.balance.addvehiclebanner.AddVehicleBanner.<anonymous>.<anonymous> (AddVehicleBanner.kt:138)");
        }
        final Function0<Unit> function0 = this.$onPrimaryBtnClick;
        Function0<Unit> function02 = this.$onSecondaryBtnClick;
        // iconResId is the value handed to CTAButtonsView as its titleResId. It is therefore the
        // string resource formatted into the primary button label.
        final int i3 = this.$iconResId;
        int i4 = this.$hash;
        float f1 = 16;
        float n = Dp.m5585constructorimpl(f1);
        float n1 = Dp.m5585constructorimpl(f1);
        float f2 = 8;
        // Padding is 16 dp at start and top and 8 dp at end and bottom, followed by full width.
        Modifier modifier = SizeKt.fillMaxWidth$default(PaddingKt.m832paddingqDBjuR0(Modifier.Companion, n, n1, Dp.m5585constructorimpl(f2), Dp.m5585constructorimpl(f2)), 0.0f, 1, null);
        int i5 = this.$titleResId;
        int i6 = this.$bodyResId;
        Function0<Unit> function03 = this.$onCloseIconClick;
        String str2 = this.$licensePlate;
        boolean z = this.$isPrimary;
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal start = Alignment.Companion.getStart();
        c.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, c, 0);
        c.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(c, 0);
        CompositionLocalMap currentCompositionLocalMap = c.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.materializerOf(modifier);
        if (!(c.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        c.startReusableNode();
        if (c.getInserting()) {
            c.createNode(constructor);
        } else {
            c.useNode();
        }
        Composer updater = Updater.m2336constructorimpl(c);
        Updater.m2343setimpl(updater, columnMeasurePolicy, (Function2<ComposeUiNode, ? super MeasurePolicy, Unit>) companion.getSetMeasurePolicy());
        Updater.m2343setimpl(updater, currentCompositionLocalMap, (Function2<ComposeUiNode, ? super CompositionLocalMap, Unit>) companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, ? super Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        modifierMaterializerOf.invoke(SkippableUpdater.m2334boximpl(SkippableUpdater.m2335constructorimpl(c)), c, 0);
        c.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // The ActionInvoker is rebuilt only when the close callback changes. BannerContent and
        // BannerCloseIcon therefore see the same object across recompositions, and their identity
        // checks report no change.
        c.startReplaceableGroup(1157296644);
        boolean changed = c.changed(function03);
        Object rememberedValue = c.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ActionInvoker(function03);
            c.updateRememberedValue(rememberedValue);
        }
        c.endReplaceableGroup();
        int shifted = i4 >> 12;
        // Flag slicing for BannerContent: title and body keep slots 0 and 1. isPrimary (slot 7,
        // 29360128) shifted right by 12 lands in slot 3 (7168). lpn (slot 2, 896) shifted left by
        // 6 lands in slot 4 (57344). The close wrapper's slot is 0, and $default 32 omits the
        // modifier.
        AddVehicleBannerKt.BannerContent(i5, i6, (Function0<Unit>) rememberedValue, z, str2, null, c, (i4 & 14) | (i4 & 112) | (shifted & 7168) | ((i4 << 6) & 57344), 32);
        // For CTAButtonsView: >> 12 moves the primary and secondary callbacks from slots 4 and 5
        // to slots 0 and 1. >> 3 moves iconResId from slot 3 to slot 2, and << 3 moves lpn from
        // slot 2 to slot 3. $default 16 omits the modifier.
        AddVehicleBannerKt.CTAButtonsView(function0, function02, i3, str2, null, c, (shifted & 112) | (shifted & 14) | ((i4 >> 3) & 896) | ((i4 << 3) & 7168), 16);
        c.endReplaceableGroup();
        c.endNode();
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * The argument order differs from the field order: the fourth argument is the $dirty value
     * kept in $hash, and the ninth is iconResId, matching how AddVehicleBanner builds this object.
     */
    BannerContentLambda(int i, int i2, Function0<Unit> function0, int i3, boolean z, String str, Function0<Unit> function02, Function0<Unit> function03, int i4) {
        super(2);
        this.$titleResId = i;
        this.$bodyResId = i2;
        this.$onCloseIconClick = function0;
        this.$hash = i3;
        this.$isPrimary = z;
        this.$licensePlate = str;
        this.$onPrimaryBtnClick = function02;
        this.$onSecondaryBtnClick = function03;
        this.$iconResId = i4;
    }
}
