/*
 * Renders a tenant's postal address as a card and hands the displayed address text to a callback
 * when its row is clicked. PostalAddress first works out which of its three arguments changed and
 * skips the body when none did. Otherwise it resolves the tenant to a string resource through
 * addressResId and emits a Surface whose content lambda lays out a Row holding the address text
 * and a copy icon. The click handler is remembered inside that content, so one instance is reused
 * until the callback or the address text changes. After the group ends, a restart block is
 * registered that calls PostalAddress again with the same tenant, callback and modifier.
 */
package tagmanagement.compose;

import com.calviren.citylink.common.compose.ComposeJava;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import com.calviren.citylink.Drawables;
import com.calviren.citylink.Strings;
import com.calviren.lib.linktdomain.model.Tenant;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.IconKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

/**
 * Holds only static members: the composable entry point and the tenant-to-resource lookup, with no
 * state kept between calls.
 */
public final class PostalAddressView {

    /**
     * Postal address display with a simple copy affordance.
     *
     * @param tenant The selected tenant.
     * @param onAddressCopied Callback invoked with the address when the card is clicked.
     * @param modifier The view modifier.
     * @param composer The composer.
     * @param changed The changed flags.
     * @param defaultFlags The default flags.
     */
    public static final void PostalAddress(Tenant tenant, kotlin.jvm.functions.Function1<? super String, Unit> onAddressCopied,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaultFlags) {
        // Starts as the caller's flags; each parameter owns a bit slot (tenant 0xe, callback 0x70,
        // modifier 0x380) that the steps below fill in when the caller left that slot at zero.
        int tmp6_changed = changed;
        androidx.compose.runtime.Composer tmp3_composer = composer.startRestartGroup(1885396903);

        // Mark which arguments changed since the last composition
        if ((defaultFlags & 1) != 0) {
            // A set default bit writes 6 into the tenant slot; 6 & 3 is 2, the same low bits as
            // the unchanged marker, so a defaulted tenant counts as unchanged in the skip test.
            tmp6_changed = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // The composer is asked only when the caller's slot is zero: 4 means the tenant
            // differs from the stored value, 2 that it is equal. Example: changed 0 and an equal
            // tenant leave the slot at 2.
            tmp6_changed = (tmp3_composer.changed(tenant) ? 4 : 2) | changed;
        }
        if ((defaultFlags & 2) != 0) {
            tmp6_changed |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // Uses an instance comparison for the callback, so a new lambda object with the same
            // behaviour still counts as changed (32), while the same instance yields 16.
            tmp6_changed |= tmp3_composer.changedInstance(onAddressCopied) ? 32 : 16;
        }
        // Kept in its own variable because it is tested again after the skip decision to
        // substitute Modifier.Companion.
        int modifierDefault = defaultFlags & 4;
        androidx.compose.ui.Modifier tmp2_modifier;
        if (modifierDefault != 0) {
            tmp6_changed |= 0x180;
            tmp2_modifier = modifier;
        } else if ((changed & 0x380) == 0) {
            tmp2_modifier = modifier;
            tmp6_changed |= tmp3_composer.changed(modifier) ? 256 : 128;
        } else {
            tmp2_modifier = modifier;
        }

        // Skip when nothing changed
        if ((tmp6_changed & 0x2db) == 146 && tmp3_composer.getSkipping()) {
            tmp3_composer.skipToGroupEnd();
        } else {
            // The default is substituted only on this path; when the body is skipped,
            // tmp2_modifier keeps the passed value, which the restart block then captures.
            if (modifierDefault != 0) {
                tmp2_modifier = androidx.compose.ui.Modifier.Companion;
            }

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(
                        1885396903,
                        tmp6_changed,
                        -1,
                        "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.PostalAddressView (TagReturnPostalAddressView.kt:24)"
                );
            }

            // The resource is chosen before any layout, so an unsupported tenant throws here and
            // no Surface is emitted.
            String carparkAddress = androidx.compose.ui.res.StringResources_androidKt.stringResource(addressResId(tenant), tmp3_composer, 0);
            // Surface content; carparkAddress and onAddressCopied are captured from the enclosing
            // call, so a rebuilt lambda always sees the current address and callback.
            final class AddressContent extends Lambda implements kotlin.jvm.functions.Function2 {
                AddressContent() {
                    super(2);
                }

                public final void content(androidx.compose.runtime.Composer composer2, int changed2) {
                    // Skips the content when the bits passed in by the Surface report no change
                    // and the composer allows skipping.
                    if ((changed2 & 0xb) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(
                                    335232940,
                                    changed2,
                                    -1,
                                    "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.PostalAddressView.<anonymous> (TagReturnPostalAddressView.kt:35)"
                            );
                        }
                        androidx.compose.ui.Alignment.Vertical contentAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.foundation.layout.Arrangement.Horizontal contentArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.i(modifierCompanion,
                                ComposeJava.dp(12));

                        // Remembered click action, recreated when the callback or address changes
                        composer2.startReplaceableGroup(511388516);
                        // Both the callback and the address are compared, so a tenant change that
                        // alters the text rebuilds the click lambda. The lambda is also rebuilt
                        // when the stored slot equals androidx.compose.runtime.Composer.a.a().
                        boolean inputsChanged = composer2.changed(onAddressCopied) | composer2.changed(carparkAddress);
                        // Reads what this slot stored on the previous pass; on first composition
                        // it is the composer's empty marker, which forces creation below.
                        Object copyAction = composer2.rememberedValue();
                        if (inputsChanged || copyAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            copyAction = (kotlin.jvm.functions.Function0<Unit>) () -> {
                                onAddressCopied.invoke(carparkAddress);
                                return Unit.INSTANCE;
                            };
                            // Stores the new lambda, so later passes reuse this instance while
                            // neither input changes.
                            composer2.updateRememberedValue(copyAction);
                        }
                        composer2.endReplaceableGroup();

                        // The remembered action becomes the row's click handler, so a click passes
                        // exactly the text currently displayed to onAddressCopied.
                        androidx.compose.ui.Modifier contentModifier = ComposeJava.clickable(paddedModifier, false, null, null,
                                (kotlin.jvm.functions.Function0) copyAction, 7, null);
                        composer2.startReplaceableGroup(693286680);
                        // SpaceBetween pushes the text and the icon to opposite ends of the row,
                        // and both are centred vertically.
                        MeasurePolicy contentPolicy = RowKt.rowMeasurePolicy(
                                contentArrangement,
                                contentAlignment,
                                composer2,
                                54
                        );
                        composer2.startReplaceableGroup(-1323940314);
                        int contentGroupKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap contentLocalMap = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> constructor = companion.getConstructor();
                        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> materializer = LayoutKt.materializerOf(contentModifier);
                        // Layout nodes can only be attached through an Applier; otherwise
                        // invalidApplier is reached before any node is touched.
                        if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        // A new layout node is built from the constructor while inserting; on
                        // later passes the existing node is reused.
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        androidx.compose.runtime.Composer contentComposer = ComposeJava.updater(composer2);
                        ComposeJava.updaterSet(contentComposer, contentPolicy, companion.getSetMeasurePolicy());
                        ComposeJava.updaterSet(contentComposer, contentLocalMap, companion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setBlock = companion.getSetCompositeKeyHash();
                        // The composite key hash is written to the node only when the node is new
                        // or the stored hash differs, so an unchanged key is not reapplied on
                        // every pass.
                        if (contentComposer.getInserting() || !Intrinsics.areEqual(contentComposer.rememberedValue(), contentGroupKey)) {
                            contentComposer.updateRememberedValue(contentGroupKey);
                            contentComposer.apply(contentGroupKey, setBlock);
                        }
                        // The materializer applies contentModifier, including the click handler,
                        // to the node that was just created or reused.
                        materializer.invoke(ComposeJava.boxSkippableUpdater(ComposeJava.skippableUpdater(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        // address text
                        androidx.compose.ui.Modifier textModifier = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, false);
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeFlags = MaterialTheme.$stable;
                        ComposeJava.text(
                                carparkAddress, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null,
                                theme.getTypography(composer2, themeFlags | 0).getBodyMedium(),
                                composer2, 0, 0, 65532
                        );
                        // copy icon
                        androidx.compose.ui.graphics.painter.Painter copyIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.ic_copy, composer2, 0);
                        long iconTint = theme.getColorScheme(composer2, themeFlags | 0).D();
                        IconKt.a(
                                copyIcon,
                                null,
                                ComposeJava.size(modifierCompanion, ComposeJava.dp(28)),
                                iconTint,
                                composer2,
                                440,
                                0
                        );
                        // Closes in reverse order of opening: the content group, the node, the
                        // node group, then the row group.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composer2, Object changed2) {
                    content((androidx.compose.runtime.Composer) composer2, ((Number) changed2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The Surface gets the caller's resolved modifier and a fixed colour, and its content
            // is wrapped with key 335232940, the key its trace event uses. Shifting the flags
            // right by 6 moves the modifier slot 0x380 down to 0xe, the first slot, where Surface
            // takes its modifier.
            androidx.compose.material3.SurfaceKt.Surface(
                    tmp2_modifier,
                    androidx.compose.foundation.shape.RoundedCornerShapeKt.d(ComposeJava.dp(8)),
                    ColorKt.Color(4293915381L),
                    0L,
                    0.0F,
                    0.0F,
                    null,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(tmp3_composer, 335232940, true, new AddressContent()),
                    tmp3_composer,
                    tmp6_changed >> 6 & 0xe | 0xc00180,
                    120
            );

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }

        // Schedule recomposition
        ScopeUpdateScope scope = tmp3_composer.endRestartGroup();
        // A non-null scope means the composer can restart this function later, so a block that
        // reruns it is registered.
        if (scope != null) {
            // Captures the resolved modifier; because defaultFlags is passed again unchanged, a
            // defaulted modifier is replaced by Modifier.Companion again on the rerun.
            androidx.compose.ui.Modifier restartModifier = tmp2_modifier;
            final class RestartBlock extends Lambda implements kotlin.jvm.functions.Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void recompose(androidx.compose.runtime.Composer composer2, int changed2) {
                    // Uses the caller's original changed flags with the low bit set, passed
                    // through updateChangedFlags, rather than the flags computed in this pass.
                    PostalAddress(
                            tenant,
                            onAddressCopied,
                            restartModifier,
                            composer2,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            defaultFlags
                    );
                }

                @Override
                public Object invoke(Object composer2, Object changed2) {
                    recompose((androidx.compose.runtime.Composer) composer2, ((Number) changed2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartBlock());
        }
    }

    /**
     * Maps each of the three tenants to its postal address string; any other tenant throws
     * NoWhenBranchMatchedException, and a null tenant makes the switch throw NullPointerException
     * before any case is tested.
     */
    private static final int addressResId(Tenant tenant) {
        switch (tenant) {
            case LINKT_NSW:
                return Strings.postal_address_nsw;
            case LINKT_QLD:
                return Strings.postal_address_qld;
            case LINKT_VIC:
                return Strings.postal_address_vic;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
