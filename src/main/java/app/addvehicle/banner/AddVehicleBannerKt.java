/*
 * Builds an add-vehicle banner with Jetpack Compose: a themed surface holding a row with a fixed
 * icon, a title and an lpn-formatted body, plus a close icon when isPrimary is true, above a
 * right-aligned pair of outlined and filled buttons. AnimatedAddVehicleBanner unpacks
 * VehicleBannerParams into AddVehicleBanner, whose surface content, BannerContentLambda, calls
 * BannerContent and CTAButtonsView, and those call the leaf composables. Two remembered values
 * persist across recompositions: a MutableTransitionState that drives the animation, and a
 * MutableState holding the largest measured size, which EmptyBannerPlaceholder reserves while the
 * banner is hidden. Each function computes per-parameter change flags, skips when none changed,
 * otherwise emits, then registers a restart lambda.
 */
package app.addvehicle.banner;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import colors.ColorsKt;

import com.calviren.citylink.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import theme.AppThemeKt;

/**
 * Holds static composable functions only. The class has no fields, so any state these functions
 * keep lives in values remembered through the Composer.
 */
public final class AddVehicleBannerKt {
    /**
     * Draws the banner immediately, with no animation, inside AppTheme. $changed carries a 3-bit
     * slot per parameter starting at bit 1 (masks 14, 112, 896 and so on). $default has bit i set
     * when parameter i was omitted; of the omitted parameters only modifier is replaced, by
     * Modifier.Companion. lpn and the three callbacks are null-checked first, and a null makes the
     * call throw before any group is opened.
     */
    public static final void AddVehicleBanner(int titleResId, int bodyResId, String lpn, int iconResId, Function0<Unit> onPrimaryBtnClick, Function0<Unit> onSecondaryBtnClick, Function0<Unit> onCloseIconClick, boolean isPrimary, Modifier modifier, Composer $composer, int $changed, int $default) {
        int i;
        final String str;
        final int i2;
        final Function0<Unit> function0;
        final Function0<Unit> function02;
        final Function0<Unit> function03;
        final boolean z;
        Modifier modifier2;
        Modifier modifier3;
        Intrinsics.checkNotNullParameter(lpn, "lpn");
        Intrinsics.checkNotNullParameter(onPrimaryBtnClick, "onPrimaryBtnClick");
        Intrinsics.checkNotNullParameter(onSecondaryBtnClick, "onSecondaryBtnClick");
        Intrinsics.checkNotNullParameter(onCloseIconClick, "onCloseIconClick");
        // The restart group opened here is closed by endRestartGroup on both the skipped path and
        // the emitting path. Every path must reach that call so the groups stay balanced.
        Composer $composer2 = $composer.startRestartGroup(-78534904);
        // $dirty starts from the caller's flags, where "v in slot k" means v shifted left by 3k.
        // Where the caller left a slot at 0, the composer compares the argument with the one from
        // the previous composition and writes 4 if it differs or 2 if it matches; an omitted
        // argument gets 6. Example: titleResId uses mask 14, so a new id adds 4 and the same id
        // adds 2.
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
            i = titleResId;
        } else {
            i = titleResId;
            // A nonzero slot from the caller has already been decided, so the composer comparison
            // runs only when the caller could not tell.
            if (($changed & 14) == 0) {
                $dirty |= $composer2.changed(i) ? 4 : 2;
            }
        }
        // bodyResId's omission bit is 2 and its slot is mask 112, so 48 is 6 in slot 1. The same
        // pattern continues, with each later parameter three bits higher.
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(bodyResId) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
            str = lpn;
        } else {
            str = lpn;
            if (($changed & 896) == 0) {
                $dirty |= $composer2.changed(str) ? 256 : 128;
            }
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
            i2 = iconResId;
        } else {
            i2 = iconResId;
            if (($changed & 7168) == 0) {
                $dirty |= $composer2.changed(i2) ? 2048 : 1024;
            }
        }
        // Callbacks go through changedInstance, which compares by identity rather than equals. A
        // freshly allocated lambda therefore counts as changed even when it does the same thing.
        if (($default & 16) != 0) {
            $dirty |= 24576;
            function0 = onPrimaryBtnClick;
        } else {
            function0 = onPrimaryBtnClick;
            if (($changed & 57344) == 0) {
                $dirty |= $composer2.changedInstance(function0) ? 16384 : 8192;
            }
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
            function02 = onSecondaryBtnClick;
        } else {
            function02 = onSecondaryBtnClick;
            if (($changed & 458752) == 0) {
                $dirty |= $composer2.changedInstance(function02) ? 131072 : 65536;
            }
        }
        // When the call comes from AnimatedAddVehicleBanner, this argument is a remembered
        // CloseActionInvoker. The identity check then finds the same object and writes 2 until
        // onCloseIconClick itself changes.
        if (($default & 64) != 0) {
            $dirty |= 1572864;
            function03 = onCloseIconClick;
        } else {
            function03 = onCloseIconClick;
            if (($changed & 3670016) == 0) {
                $dirty |= $composer2.changedInstance(function03) ? 1048576 : 524288;
            }
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
            z = isPrimary;
        } else {
            z = isPrimary;
            if (($changed & 29360128) == 0) {
                $dirty |= $composer2.changed(z) ? 8388608 : 4194304;
            }
        }
        if (($default & 256) != 0) {
            $dirty |= 100663296;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if (($changed & 234881024) == 0) {
                $dirty |= $composer2.changed(modifier2) ? 67108864 : 33554432;
            }
        }
        // Skip test over nine slots. 191739611 keeps bit 0 and the outer two bits of each slot,
        // and 38347922 is 2 in every slot (2 + 16 + 128 + … + 33554432). A slot holding 2 or 6
        // passes, a 4 fails, and bit 0 must be clear. Example: with every argument unchanged the
        // masked value is exactly 38347922, and if the composer allows skipping, the previous
        // output is kept.
        if (($dirty & 191739611) != 38347922 || !$composer2.getSkipping()) {
            // An omitted modifier (bit 256 of $default) becomes Modifier.Companion. A supplied
            // modifier is used as given.
            Modifier modifier4 = ($default & 256) != 0 ? Modifier.Companion : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-78534904, $dirty, -1, "com.calviren.citylink.presentation.balance.addvehiclebanner.AddVehicleBanner (AddVehicleBanner.kt:123)");
            }
            // These final copies let the theme lambda capture the values. i7 carries the whole
            // $dirty into BannerContentLambda, which slices it into the change flags of
            // BannerContent and CTAButtonsView.
            final Modifier modifier5 = modifier4;
            final int i7 = $dirty;
            // composableLambda keys the theme content by 1307704747 within this group, and the 6
            // passed to AppTheme marks that lambda as unchanging. The lambda's own flags hold one
            // slot, so (changed & 11) == 2 means bit 0 is clear and that slot is unchanged; in
            // that case the content is skipped.
            AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda($composer2, 1307704747, true, (Function2<Composer, Integer, Unit>) (c, changed) -> {
                if ((changed & 11) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1307704747, changed, -1, "com.calviren.citylink.presentation.balance.addvehiclebanner.AddVehicleBanner.<anonymous> (AddVehicleBanner.kt:134)");
                    }
                    // The Surface gets the caller's modifier passed through SizeKt.k and a colour
                    // read from the theme's colour scheme. Mask 122 leaves shape, content colour,
                    // both elevations and border at their defaults, so the nulls and zeros in
                    // those positions are ignored. 12582912 (6 in slot 7) marks the content lambda
                    // as unchanging. BannerContentLambda captures the raw parameters plus i7,
                    // keyed by -1402038650.
                    SurfaceKt.m1714SurfaceT9BRK9s(SizeKt.k(modifier5, 0.0f, 0.0f, 3, (Object) null), null, MaterialTheme.INSTANCE.getColorScheme(c, MaterialTheme.$stable | 0).T(), 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.composableLambda(c, -1402038650, true, new BannerContentLambda(titleResId, bodyResId, onCloseIconClick, i7, isPrimary, lpn, onPrimaryBtnClick, onSecondaryBtnClick, iconResId)), c, 12582912, 122);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }), $composer2, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            modifier3 = modifier4;
        } else {
            // Skipped: the previous output stays. modifier3 keeps the raw argument; because the
            // restart lambda also passes $default unchanged, an omitted modifier is replaced again
            // on the next run.
            $composer2.skipToGroupEnd();
            modifier3 = modifier2;
        }
        // endRestartGroup may return null, in which case no restart lambda is registered for this
        // call.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier7 = modifier3;
            endRestartGroup.updateScope((composer, changed) -> {
                // The restart lambda re-enters with the captured original arguments and $default,
                // and hands $changed | 1 to updateChangedFlags. Bit 0 is the bit that every skip
                // test in this class requires to be clear.
                AddVehicleBanner(titleResId, bodyResId, lpn, iconResId, onPrimaryBtnClick, onSecondaryBtnClick, onCloseIconClick, isPrimary, modifier7, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Animated entry point. While isVisible is true it shows AddVehicleBanner for
     * addVehicleBannerItem, animating in and out through a remembered MutableTransitionState. It
     * calls onDismissEvent once the banner is hidden and no exit is running. While isVisible is
     * false it also reserves the largest size recorded so far with EmptyBannerPlaceholder. The
     * item and all five callbacks must be non-null.
     */
    public static final void AnimatedAddVehicleBanner(VehicleBannerParams addVehicleBannerItem, boolean isVisible, Function0<Unit> onPrimaryBtnClick, Function0<Unit> onSecondaryBtnClick, Function0<Unit> onCloseIconClick, Function0<Unit> onDismissEvent, boolean isPrimary, Modifier modifier, Composer $composer, int $changed, int $default) {
        Modifier modifier2;
        Function0<Unit> function0 = onCloseIconClick;
        Intrinsics.checkNotNullParameter(addVehicleBannerItem, "addVehicleBannerItem");
        Intrinsics.checkNotNullParameter(onPrimaryBtnClick, "onPrimaryBtnClick");
        Intrinsics.checkNotNullParameter(onSecondaryBtnClick, "onSecondaryBtnClick");
        Intrinsics.checkNotNullParameter(onCloseIconClick, "onCloseIconClick");
        Intrinsics.checkNotNullParameter(onDismissEvent, "onDismissEvent");
        Composer $composer2 = $composer.startRestartGroup(-1951252153);
        // Uses the same flag scheme as AddVehicleBanner over eight slots: item, isVisible, the
        // four callbacks, isPrimary and modifier (mask 29360128, omission bit 128).
        int $dirty3 = $changed;
        if (($default & 1) != 0) {
            $dirty3 |= 6;
        } else if (($changed & 14) == 0) {
            $dirty3 |= $composer2.changed(addVehicleBannerItem) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty3 |= 48;
        } else if (($changed & 112) == 0) {
            $dirty3 |= $composer2.changed(isVisible) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty3 |= 384;
        } else if (($changed & 896) == 0) {
            $dirty3 |= $composer2.changedInstance(onPrimaryBtnClick) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty3 |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty3 |= $composer2.changedInstance(onSecondaryBtnClick) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty3 |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty3 |= $composer2.changedInstance(function0) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty3 |= 196608;
        } else if (($changed & 458752) == 0) {
            $dirty3 |= $composer2.changedInstance(onDismissEvent) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty3 |= 1572864;
        } else if (($changed & 3670016) == 0) {
            $dirty3 |= $composer2.changed(isPrimary) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty3 |= 12582912;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if (($changed & 29360128) == 0) {
                $dirty3 |= $composer2.changed(modifier2) ? 8388608 : 4194304;
            }
        }
        // Eight-slot skip test. 4793490 is 2 in each slot (2 + 16 + … + 4194304), and 23967451
        // keeps bit 0 plus the outer bits of each slot. A change of isVisible alone puts 4 in its
        // slot and makes the body run.
        if (($dirty3 & 23967451) != 4793490 || !$composer2.getSkipping()) {
            Modifier modifier3 = ($default & 128) != 0 ? Modifier.Companion : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1951252153, $dirty3, -1, "com.calviren.citylink.presentation.balance.addvehiclebanner.AnimatedAddVehicleBanner (AddVehicleBanner.kt:61)");
            }
            // rememberedValue returns the Empty sentinel only when this slot holds nothing, which
            // is on the first composition of this call site. The MutableState created then starts
            // at 0 and is kept afterwards, so the recorded size survives recompositions and
            // visibility changes.
            $composer2.startReplaceableGroup(-492369756);
            Object it$iv = $composer2.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                it$iv = SnapshotStateKt.mutableStateOf$default(0, null, 2, null);
                $composer2.updateRememberedValue(it$iv);
            }
            $composer2.endReplaceableGroup();
            final MutableState<Integer> animationState = (MutableState<Integer>) it$iv;
            // The placeholder has its own replaceable group. Adding or removing it when isVisible
            // flips therefore does not shift the remembered transition state that follows.
            $composer2.startReplaceableGroup(2143998720);
            // While isVisible is false, a full-width box reserves the recorded size. That size is
            // 0 before any measurement, so the box takes no space at first. The box is also
            // emitted while the exit animation is still running, so the placeholder and the
            // animated banner are then present together.
            if (!isVisible) {
                EmptyBannerPlaceholder(getBannerWidth(animationState), null, $composer2, 0, 2);
            }
            $composer2.endReplaceableGroup();
            $composer2.startReplaceableGroup(-492369756);
            Object it$iv2 = $composer2.rememberedValue();
            if (it$iv2 == Composer.Companion.getEmpty()) {
                // The transition starts from false, so a first composition with isVisible true
                // runs the enter animation instead of showing the banner at once.
                it$iv2 = new MutableTransitionState<>(Boolean.FALSE);
                $composer2.updateRememberedValue(it$iv2);
            }
            $composer2.endReplaceableGroup();
            MutableTransitionState<Boolean> mutableTransitionState = (MutableTransitionState<Boolean>) it$iv2;
            // Setting the target on every composition drives the animation. currentState changes
            // to the target only once the transition has finished.
            mutableTransitionState.setTargetState(isVisible);
            // Hidden and no transition running: the banner has finished leaving.
            if (!mutableTransitionState.getCurrentState().booleanValue() && !mutableTransitionState.getTargetState().booleanValue()) {
                // This runs on every composition that reaches it, including the very first when
                // isVisible starts out false. onDismissEvent can therefore be called more than
                // once while the banner stays hidden.
                onDismissEvent.invoke();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // The early return must still close the restart group opened at the top. It also
                // registers the same restart lambda as the normal exit, so later changes to
                // isVisible re-run this function.
                ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    final Modifier modifier8 = modifier3;
                    endRestartGroup.updateScope((composer, changed) -> {
                        AnimatedAddVehicleBanner(addVehicleBannerItem, isVisible, onPrimaryBtnClick, onSecondaryBtnClick, onCloseIconClick, onDismissEvent, isPrimary, modifier8, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                        return Unit.INSTANCE;
                    });
                }
                // On this path AnimatedVisibility is not emitted at all, so only the placeholder
                // remains.
                return;
            }
            Modifier modifier4 = modifier3;
            // Enter fades in over a 450 ms tween. The masks of 2 make tween use its default delay
            // and fadeIn its default initial alpha, so the 0 and 0.0f written in those positions
            // are not used.
            EnterTransition enter = EnterExitTransitionKt.fadeIn$default(AnimationSpecKt.tween$default(450, 0, EasingKt.e(), 2, null), 0.0f, 2, (Object) null);
            // The exit combines EnterExitTransitionKt.z with a default fadeOut. z receives a
            // spring with stiffness 1500 and DurationLambda, which returns 750 for any input. Mask
            // 5 keeps the spring's damping ratio and visibility threshold at their defaults.
            ExitTransition exit = EnterExitTransitionKt.z(AnimationSpecKt.spring$default(0.0f, 1500.0f, null, 5, null), DurationLambda.INSTANCE).plus(EnterExitTransitionKt.fadeOut$default(null, 0.0f, 3, null));
            // The size listener is remembered under changed(animationState). That state object is
            // itself remembered, so the listener is normally built once and keeps writing to the
            // same state.
            $composer2.startReplaceableGroup(1157296644);
            boolean invalid$iv = $composer2.changed(animationState);
            Object it$iv3 = $composer2.rememberedValue();
            if (invalid$iv || it$iv3 == Composer.Companion.getEmpty()) {
                // Keeps the largest measured size so the placeholder can reserve it once hidden.
                it$iv3 = (Function1<IntSize, Unit>) size -> {
                    // Writing only when the new reading is larger makes the state grow
                    // monotonically, and equal or smaller readings cause no state write. Example:
                    // readings of 120, then 180, then 90 during an exit leave 180, so the
                    // placeholder does not shrink.
                    if (IntSize.f(size.m5814unboximpl()) > getBannerWidth(animationState)) {
                        setBannerWidth(animationState, IntSize.f(size.m5814unboximpl()));
                    }
                    return Unit.INSTANCE;
                };
                $composer2.updateRememberedValue(it$iv3);
            }
            $composer2.endReplaceableGroup();
            // The listener sits on the modifier given to AnimatedVisibility, so it sees the
            // animated container's size. modifier4 itself, without the listener, is passed on to
            // the inner banner.
            Modifier modifier5 = OnRemeasuredModifierKt.onSizeChanged(modifier4, (Function1) it$iv3);
            final Modifier modifier6 = modifier4;
            // $dirtyFinal lets the content lambda rebuild AddVehicleBanner's change flags from
            // this call's slots.
            final int $dirtyFinal = $dirty3;
            // AnimatedVisibility reads the remembered MutableTransitionState. Mask 16 leaves the
            // label at its default. 199680 (3072 + 196608) puts 6 in slots 3 and 5, marking the
            // exit transition and the content lambda as unchanging.
            AnimatedVisibilityKt.AnimatedVisibility(mutableTransitionState, (Modifier) modifier5, enter, exit, (String) null, (Function3) ComposableLambdaKt.composableLambda($composer2, 1769154415, true, (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (scope, c, changed) -> {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1769154415, changed, -1, "com.calviren.citylink.presentation.balance.addvehiclebanner.AnimatedAddVehicleBanner.<anonymous> (AddVehicleBanner.kt:103)");
                }
                // The item's fields are read each time the content composes. Their slots reach
                // AddVehicleBanner as 0, so AddVehicleBanner compares these values itself.
                int titleResId = addVehicleBannerItem.getTitleResId();
                int bodyResId = addVehicleBannerItem.getBodyResId();
                String lpn = addVehicleBannerItem.getLpn();
                int iconResId = addVehicleBannerItem.getIconResId();
                // The CloseActionInvoker is rebuilt only when onCloseIconClick changes.
                // AddVehicleBanner's identity check on its close callback therefore sees the same
                // object across recompositions and marks that slot unchanged.
                c.startReplaceableGroup(1157296644);
                boolean closeChanged = c.changed(onCloseIconClick);
                Object closeAction = c.rememberedValue();
                if (closeChanged || closeAction == Composer.Companion.getEmpty()) {
                    closeAction = new CloseActionInvoker(onCloseIconClick);
                    c.updateRememberedValue(closeAction);
                }
                c.endReplaceableGroup();
                int shifted6 = $dirtyFinal << 6;
                int shifted3 = $dirtyFinal << 3;
                // Flag translation: shifting left by 6 moves a slot up two places, and by 3 moves
                // it up one. onPrimaryBtnClick (slot 2, 896) becomes 57344 and onSecondaryBtnClick
                // (slot 3) becomes 458752, which are AddVehicleBanner's slots 4 and 5. isPrimary
                // (slot 6) and modifier (slot 7) move to 29360128 and 234881024, its slots 7 and
                // 8. Title, body, lpn, icon and the close wrapper get 0, and $default 0 means
                // nothing is omitted.
                AddVehicleBanner(titleResId, bodyResId, lpn, iconResId, onPrimaryBtnClick, onSecondaryBtnClick, (Function0<Unit>) closeAction, isPrimary, modifier6, c, (shifted6 & 458752) | (57344 & shifted6) | (29360128 & shifted3) | (shifted3 & 234881024), 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }), $composer2, MutableTransitionState.$stable | 0 | 199680, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // modifier2 now holds the resolved modifier for the restart lambda. $default is passed
            // as well, so an omitted modifier is replaced again anyway.
            modifier2 = modifier6;
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = $composer2.endRestartGroup();
        if (endRestartGroup2 != null) {
            final Modifier modifier7 = modifier2;
            endRestartGroup2.updateScope((composer, changed) -> {
                AnimatedAddVehicleBanner(addVehicleBannerItem, isVisible, onPrimaryBtnClick, onSecondaryBtnClick, onCloseIconClick, onDismissEvent, isPrimary, modifier7, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * During composition this is read only when isVisible is false. That read subscribes the
     * reading scope, so a larger value written by the size listener makes the placeholder
     * recompose with it.
     */
    private static final int getBannerWidth(MutableState<Integer> bannerWidthState) {
        return bannerWidthState.getValue().intValue();
    }

    /**
     * Called only from the size listener, and only with a value larger than the current one.
     */
    private static final void setBannerWidth(MutableState<Integer> bannerWidthState, int value) {
        bannerWidthState.setValue(value);
    }

    /**
     * Shows a close icon button whose click runs onCloseIconClick; its content is the lambda
     * returned by getCloseIconContent. There are two slots: the callback, compared by identity,
     * and the modifier.
     */
    public static final void BannerCloseIcon(final Function0<Unit> onCloseIconClick, Modifier modifier, Composer $composer, int $changed, int $default) {
        int $dirty;
        Intrinsics.checkNotNullParameter(onCloseIconClick, "onCloseIconClick");
        Composer $composer2 = $composer.startRestartGroup(-1787802446);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer2.changedInstance(onCloseIconClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        // Two-slot skip test. Example: an unchanged callback (2) with an omitted modifier (48)
        // gives 50, and 50 & 91 = 18, so the call skips when allowed. A new callback gives 4 | 48
        // = 52, and 52 & 91 = 16, so the call recomposes.
        if (($dirty & 91) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (($default & 2) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1787802446, $dirty, -1, "com.calviren.citylink.presentation.balance.addvehiclebanner.BannerCloseIcon (AddVehicleBanner.kt:193)");
            }
            // The first two slots line up with IconButton's, so ($dirty & 14) and ($dirty & 112)
            // pass through unchanged. 196608 marks the content (slot 5) as unchanging. Mask 28
            // makes IconButton use its own defaults for its third to fifth arguments, so the false
            // and nulls written there are ignored.
            IconButtonKt.IconButton(onCloseIconClick, modifier, false, null, null, ComposableSingletons$AddVehicleBannerKt.INSTANCE.getCloseIconContent(), $composer2, 196608 | ($dirty & 14) | ($dirty & 112), 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier2 = modifier;
            endRestartGroup.updateScope((composer, changed) -> {
                BannerCloseIcon(onCloseIconClick, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the top row of the banner. BannerIconWithTitleAndBody takes the width left over, and
     * a close icon follows only when isPrimary is true. The row fills the available width and
     * aligns its children to the top.
     */
    public static final void BannerContent(final int titleResId, final int bodyResId, final Function0<Unit> onCloseIconClick, final boolean isPrimary, final String lpn, Modifier modifier, Composer $composer, int $changed, int $default) {
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(onCloseIconClick, "onCloseIconClick");
        Intrinsics.checkNotNullParameter(lpn, "lpn");
        Composer $composer2 = $composer.startRestartGroup(1635330669);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(titleResId) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(bodyResId) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.changedInstance(onCloseIconClick) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer2.changed(isPrimary) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= $composer2.changed(lpn) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if (($changed & 458752) == 0) {
                $dirty |= $composer2.changed(modifier2) ? 131072 : 65536;
            }
        }
        // Six-slot skip test: 74898 is 2 in slots 0 to 5, and 374491 keeps bit 0 plus the outer
        // bits of each slot.
        if (($dirty & 374491) == 74898 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            Modifier modifier3 = ($default & 32) != 0 ? Modifier.Companion : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1635330669, $dirty, -1, "com.calviren.citylink.presentation.balance.addvehiclebanner.BannerContent (AddVehicleBanner.kt:167)");
            }
            Alignment.Vertical it = Alignment.Companion.getTop();
            Modifier modifier4 = SizeKt.fillMaxWidth$default(modifier3, 0.0f, 1, (Object) null);
            // The Row is expanded inline: a measure policy for start arrangement and top
            // alignment, a key-hash group, a layout node created or reused, and then the children
            // inside a content group. The groups close in reverse order at the end.
            $composer2.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), it, $composer2, 48);
            $composer2.startReplaceableGroup(-1323940314);
            int invalid$iv = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory$iv = companion.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(modifier4);
            // The nodes emitted here are UI layout nodes, so the composer's applier must be able
            // to attach them. invalidApplier is reached only when it cannot.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // A new node is created only while inserting, which is on the first composition of
            // this call site. Later passes reuse the existing node through useNode.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.m2336constructorimpl($composer2);
            // Updater's set writes the measure policy and the composition locals to the node only
            // when inserting or when the value differs from the stored one. The composite key hash
            // is handled the same way by hand just below.
            Updater.m2343setimpl(updater, measurePolicy, (Function2<? super ComposeUiNode, ? super MeasurePolicy, Unit>) companion.getSetMeasurePolicy());
            Updater.m2343setimpl(updater, localMap$iv, (Function2<? super ComposeUiNode, ? super CompositionLocalMap, Unit>) companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), (Object) Integer.valueOf(invalid$iv))) {
                updater.updateRememberedValue(Integer.valueOf(invalid$iv));
                updater.apply(Integer.valueOf(invalid$iv), setCompositeKeyHash$iv);
            }
            // materializerOf applies modifier4, the caller's modifier with fillMaxWidth, to the
            // node.
            materializerOf.invoke(SkippableUpdater.m2334boximpl(SkippableUpdater.m2335constructorimpl($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            // Weight 1 gives the icon-title-body block all the width the close icon does not take.
            Modifier modifier5 = RowScope.weight$default(RowScopeInstance.INSTANCE, Modifier.Companion, 1.0f, false, 2, (Object) null);
            int shifted = $dirty >> 6;
            // shifted = $dirty >> 6 moves lpn from slot 4 (57344) down to 896, which is
            // BannerIconWithTitleAndBody's lpn slot. Title and body keep slots 0 and 1, and the
            // new weight modifier's slot is 0.
            BannerIconWithTitleAndBody(titleResId, bodyResId, lpn, modifier5, $composer2, ($dirty & 14) | ($dirty & 112) | (shifted & 896), 0);
            $composer2.startReplaceableGroup(903494859);
            // The close icon has its own replaceable group, so showing or hiding it when isPrimary
            // flips does not disturb the slots after it. shifted & 14 is onCloseIconClick moved
            // from slot 2 to slot 0, and $default 2 omits the modifier.
            if (isPrimary) {
                BannerCloseIcon(onCloseIconClick, (Modifier) null, $composer2, shifted & 14, 2);
            }
            // Groups close in this order: close-icon group, row content group, node, key-hash
            // group, Row group.
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            modifier2 = modifier3;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier7 = modifier2;
            endRestartGroup.updateScope((composer, changed) -> {
                BannerContent(titleResId, bodyResId, onCloseIconClick, isPrimary, lpn, modifier7, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows a 40 dp image of iconResId clipped to a circle, with no content description. There are
     * two slots, iconResId and modifier, and the skip test is the same 91/18 check as in
     * BannerCloseIcon.
     */
    public static final void BannerIcon(final int iconResId, Modifier modifier, Composer $composer, int $changed, int $default) {
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(-298547809);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer2.changed(iconResId) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        if (($dirty & 91) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (($default & 2) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-298547809, $dirty, -1, "com.calviren.citylink.presentation.balance.addvehiclebanner.BannerIcon (AddVehicleBanner.kt:232)");
            }
            // Size is applied before clip, so the circle is cut from the 40 dp square.
            // painterResource receives iconResId's slot unchanged. Mask 120 leaves alignment,
            // content scale, alpha and colour filter at Image's defaults.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconResId, $composer2, $dirty & 14), null, ClipKt.clip(SizeKt.m1042size3ABfNKs(modifier, Dp.m5585constructorimpl((float) 40)), RoundedCornerShapeKt.getCircleShape()), null, null, 0.0f, null, $composer2, 56, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier2 = modifier;
            endRestartGroup.updateScope((composer, changed) -> {
                BannerIcon(iconResId, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the start of the banner's top row: the fixed drawable ic_add_vehicle_banner, then
     * BannerTitleAndBody with 16 dp of start padding. There is no icon parameter here, so the
     * banner's iconResId never reaches this row.
     */
    public static final void BannerIconWithTitleAndBody(final int titleResId, final int bodyResId, final String lpn, Modifier modifier, Composer $composer, int $changed, int $default) {
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(lpn, "lpn");
        Composer $composer2 = $composer.startRestartGroup(284321440);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(titleResId) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(bodyResId) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.changed(lpn) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if (($changed & 7168) == 0) {
                $dirty |= $composer2.changed(modifier2) ? 2048 : 1024;
            }
        }
        // Four-slot skip test: 1170 is 2 in slots 0 to 3 (2 + 16 + 128 + 1024), and 5851 keeps bit
        // 0 plus the outer bits of each slot.
        if (($dirty & 5851) != 1170 || !$composer2.getSkipping()) {
            if (($default & 8) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(284321440, $dirty, -1, "com.calviren.citylink.presentation.balance.addvehiclebanner.BannerIconWithTitleAndBody (AddVehicleBanner.kt:210)");
            }
            float f1 = 8;
            float n1 = Dp.m5585constructorimpl(f1);
            // Adds 8 dp of padding at the start and top; mask 12 keeps end and bottom at their
            // default of zero.
            Modifier modifier4 = PaddingKt.m833paddingqDBjuR0$default(modifier2, Dp.m5585constructorimpl(f1), n1, 0.0f, 0.0f, 12, (Object) null);
            $composer2.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int invalid$iv = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory$iv = companion.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(modifier4);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.m2336constructorimpl($composer2);
            Updater.m2343setimpl(updater, measurePolicy, (Function2<? super ComposeUiNode, ? super MeasurePolicy, Unit>) companion.getSetMeasurePolicy());
            Updater.m2343setimpl(updater, localMap$iv, (Function2<? super ComposeUiNode, ? super CompositionLocalMap, Unit>) companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), (Object) Integer.valueOf(invalid$iv))) {
                updater.updateRememberedValue(Integer.valueOf(invalid$iv));
                updater.apply(Integer.valueOf(invalid$iv), setCompositeKeyHash$iv);
            }
            materializerOf.invoke(SkippableUpdater.m2334boximpl(SkippableUpdater.m2335constructorimpl($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The icon always comes from the same drawable. $default 2 omits the modifier, and the
            // flags of 0 leave BannerIcon to compare the id itself.
            BannerIcon(R.drawable.ic_add_vehicle_banner, (Modifier) null, $composer2, 0, 2);
            // PaddingValues with mask 14 sets only the start, to 16 dp; top, end and bottom stay
            // at their defaults.
            Modifier modifier5 = PaddingKt.padding(Modifier.Companion, PaddingKt.m1005PaddingValuesa9UjIt4$default(Dp.m5585constructorimpl((float) 16), 0.0f, 0.0f, 0.0f, 14, (Object) null));
            // The title, body and lpn slots pass straight through. 3072 puts 6 in the modifier
            // slot, marking the padding modifier as unchanging, since it is rebuilt from constants
            // every time.
            BannerTitleAndBody(titleResId, bodyResId, lpn, modifier5, $composer2, ($dirty & 14) | 3072 | ($dirty & 112) | ($dirty & 896), 0);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier6 = modifier2;
            endRestartGroup.updateScope((composer, changed) -> {
                BannerIconWithTitleAndBody(titleResId, bodyResId, lpn, modifier6, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds a column of two texts: the titleResId string in the titleSmall style, then the
     * bodyResId string formatted with lpn as its only argument, in bodySmall.
     */
    public static final void BannerTitleAndBody(final int titleResId, final int bodyResId, final String lpn, Modifier modifier, Composer $composer, int $changed, int $default) {
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(lpn, "lpn");
        Composer $composer2 = $composer.startRestartGroup(649004833);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(titleResId) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(bodyResId) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.changed(lpn) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if (($changed & 7168) == 0) {
                $dirty |= $composer2.changed(modifier2) ? 2048 : 1024;
            }
        }
        if (($dirty & 5851) != 1170 || !$composer2.getSkipping()) {
            if (($default & 8) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(649004833, $dirty, -1, "com.calviren.citylink.presentation.balance.addvehiclebanner.BannerTitleAndBody (AddVehicleBanner.kt:246)");
            }
            // The Column's own flags come from the modifier slot only: ($dirty >> 9) & 14 moves
            // slot 3 down to slot 0. Since that value is at most 14, policyChanged (>> 3) is
            // always 0. nodeChanged works out to 6, and its (>> 3) & 112 below is also 0.
            int columnChanged = ($dirty >> 9) & 14;
            $composer2.startReplaceableGroup(-483455358);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            int policyChanged = columnChanged >> 3;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer2, (policyChanged & 112) | (policyChanged & 14));
            $composer2.startReplaceableGroup(-1323940314);
            int invalid$iv = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory$iv = companion.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(modifier2);
            int nodeChanged = ((((columnChanged << 3) & 112) << 9) & 7168) | 6;
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.m2336constructorimpl($composer2);
            Updater.m2343setimpl(updater, measurePolicy, (Function2<? super ComposeUiNode, ? super MeasurePolicy, Unit>) companion.getSetMeasurePolicy());
            Updater.m2343setimpl(updater, localMap$iv, (Function2<? super ComposeUiNode, ? super CompositionLocalMap, Unit>) companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), (Object) Integer.valueOf(invalid$iv))) {
                updater.updateRememberedValue(Integer.valueOf(invalid$iv));
                updater.apply(Integer.valueOf(invalid$iv), setCompositeKeyHash$iv);
            }
            materializerOf.invoke(SkippableUpdater.m2334boximpl(SkippableUpdater.m2335constructorimpl($composer2)), $composer2, (nodeChanged >> 3) & 112);
            $composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // titleResId's slot passes through from $dirty into stringResource.
            String title = StringResources_androidKt.stringResource(titleResId, $composer2, $dirty & 14);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextKt.m1842Text4IGK_g(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography($composer2, themeStable | 0).getTitleSmall(), $composer2, 0, 0, 65534);
            // bodyResId is formatted with lpn. ($dirty >> 3) & 14 moves the body slot down to slot
            // 0, and 64 marks the freshly built argument array as changed (4 in slot 1).
            TextKt.m1842Text4IGK_g(StringResources_androidKt.stringResource(bodyResId, new Object[]{lpn}, $composer2, (($dirty >> 3) & 14) | 64), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography($composer2, themeStable | 0).getBodySmall(), $composer2, 0, 0, 65534);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier6 = modifier2;
            endRestartGroup.updateScope((composer, changed) -> {
                BannerTitleAndBody(titleResId, bodyResId, lpn, modifier6, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the button row: a weighted spacer pushes an outlined secondary button and a filled
     * primary button to the end, 8 dp apart. The primary label is the titleResId string formatted
     * with lpn and upper-cased. The secondary label comes from getSecondaryButtonContent.
     */
    public static final void CTAButtonsView(final Function0<Unit> onPrimaryBtnClick, final Function0<Unit> onSecondaryBtnClick, final int titleResId, final String lpn, Modifier modifier, Composer $composer, int $changed, int $default) {
        int $dirty;
        Modifier modifier2;
        Modifier modifier3;
        Intrinsics.checkNotNullParameter(onPrimaryBtnClick, "onPrimaryBtnClick");
        Intrinsics.checkNotNullParameter(onSecondaryBtnClick, "onSecondaryBtnClick");
        Intrinsics.checkNotNullParameter(lpn, "lpn");
        Composer $composer2 = $composer.startRestartGroup(-1117684161);
        int $dirty3 = $changed;
        if (($default & 1) != 0) {
            $dirty3 |= 6;
        } else if (($changed & 14) == 0) {
            $dirty3 |= $composer2.changedInstance(onPrimaryBtnClick) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty3 |= 48;
        } else if (($changed & 112) == 0) {
            $dirty3 |= $composer2.changedInstance(onSecondaryBtnClick) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty3 |= 384;
        } else if (($changed & 896) == 0) {
            $dirty3 |= $composer2.changed(titleResId) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty3 |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty3 |= $composer2.changed(lpn) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty3 |= 24576;
            $dirty = $dirty3;
            modifier2 = modifier;
        } else {
            $dirty = $dirty3;
            modifier2 = modifier;
            if (($changed & 57344) == 0) {
                $dirty |= $composer2.changed(modifier2) ? 16384 : 8192;
            }
        }
        // Five-slot skip test: 9362 is 2 in slots 0 to 4, and 46811 keeps bit 0 plus the outer
        // bits of each slot.
        if (($dirty & 46811) != 9362 || !$composer2.getSkipping()) {
            if (($default & 16) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117684161, $dirty, -1, "com.calviren.citylink.presentation.balance.addvehiclebanner.CTAButtonsView (AddVehicleBanner.kt:266)");
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            float f1 = 8;
            // spacedBy puts 8 dp between adjacent children, including between the spacer and the
            // first button.
            Arrangement.HorizontalOrVertical buttonArrangement = arrangement.m360spacedBy0680j_4(Dp.m5585constructorimpl(f1));
            // fillMaxWidth is applied before the padding. Mask 13 leaves start, end and bottom at
            // their defaults, so only the top gets 8 dp.
            Modifier modifier4 = PaddingKt.m833paddingqDBjuR0$default(SizeKt.fillMaxWidth$default(modifier2, 0.0f, 1, (Object) null), 0.0f, Dp.m5585constructorimpl(f1), 0.0f, 0.0f, 13, (Object) null);
            $composer2.startReplaceableGroup(693286680);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(buttonArrangement, alignment.getTop(), $composer2, 6);
            $composer2.startReplaceableGroup(-1323940314);
            int invalid$iv = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory$iv = companion.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(modifier4);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.m2336constructorimpl($composer2);
            Updater.m2343setimpl(updater, measurePolicy, (Function2<? super ComposeUiNode, ? super MeasurePolicy, Unit>) companion.getSetMeasurePolicy());
            Updater.m2343setimpl(updater, localMap$iv, (Function2<? super ComposeUiNode, ? super CompositionLocalMap, Unit>) companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), (Object) Integer.valueOf(invalid$iv))) {
                updater.updateRememberedValue(Integer.valueOf(invalid$iv));
                updater.apply(Integer.valueOf(invalid$iv), setCompositeKeyHash$iv);
            }
            materializerOf.invoke(SkippableUpdater.m2334boximpl(SkippableUpdater.m2335constructorimpl($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // With weight 1, the spacer takes all the width left after the two buttons and the
            // spacing, which pushes the buttons to the end of the row.
            SpacerKt.Spacer(RowScope.weight$default(rowScopeInstance, modifierCompanion, 1.0f, false, 2, (Object) null), $composer2, 0);
            Modifier modifier5 = modifier2;
            // Each button sits in its own Box with wrapContentWidth aligned to the end, so the Box
            // is sized to the button.
            Modifier modifier6 = SizeKt.wrapContentWidth$default(modifierCompanion, alignment.getEnd(), false, 2, (Object) null);
            $composer2.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy2 = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int invalid$iv2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap$iv2 = $composer2.getCurrentCompositionLocalMap();
            Function0 factory$iv2 = companion.getConstructor();
            Function3 materializerOf2 = LayoutKt.materializerOf(modifier6);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv2);
            } else {
                $composer2.useNode();
            }
            Composer updater2 = Updater.m2336constructorimpl($composer2);
            Updater.m2343setimpl(updater2, measurePolicy2, (Function2<? super ComposeUiNode, ? super MeasurePolicy, Unit>) companion.getSetMeasurePolicy());
            Updater.m2343setimpl(updater2, localMap$iv2, (Function2<? super ComposeUiNode, ? super CompositionLocalMap, Unit>) companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv2 = companion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), (Object) Integer.valueOf(invalid$iv2))) {
                updater2.updateRememberedValue(Integer.valueOf(invalid$iv2));
                updater2.apply(Integer.valueOf(invalid$iv2), setCompositeKeyHash$iv2);
            }
            materializerOf2.invoke(SkippableUpdater.m2334boximpl(SkippableUpdater.m2335constructorimpl($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            float f2 = 4;
            // Both buttons get 4 dp rounded corners. The secondary one also gets a 1 dp border in
            // the brand colour.
            RoundedCornerShape secondaryShape = RoundedCornerShapeKt.m1289RoundedCornerShape0680j_4(Dp.m5585constructorimpl(f2));
            float borderWidth = Dp.m5585constructorimpl((float) 1);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            BorderStroke border = BorderStrokeKt.m281BorderStrokecXLIe8U(borderWidth, ColorsKt.getBrandColor(materialTheme.getColorScheme($composer2, themeStable | 0)));
            Function3 secondaryContent = ComposableSingletons$AddVehicleBannerKt.INSTANCE.getSecondaryButtonContent();
            final int $dirty5 = $dirty;
            // ($dirty >> 3) & 14 moves onSecondaryBtnClick from slot 1 to slot 0, the onClick
            // slot. 805306368 is 6 in slot 9, the content. Mask 438 keeps modifier, enabled,
            // colors, elevation, content padding and interaction source at their defaults, so only
            // shape and border come from this call.
            ButtonKt.OutlinedButton(onSecondaryBtnClick, null, false, secondaryShape, null, null, border, null, null, secondaryContent, $composer2, (($dirty >> 3) & 14) | 805306368, 438);
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            Modifier modifier8 = SizeKt.wrapContentWidth$default(modifierCompanion, alignment.getEnd(), false, 2, (Object) null);
            $composer2.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy3 = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int invalid$iv3 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap$iv3 = $composer2.getCurrentCompositionLocalMap();
            Function0 factory$iv3 = companion.getConstructor();
            Function3 materializerOf3 = LayoutKt.materializerOf(modifier8);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv3);
            } else {
                $composer2.useNode();
            }
            Composer updater3 = Updater.m2336constructorimpl($composer2);
            Updater.m2343setimpl(updater3, measurePolicy3, (Function2<? super ComposeUiNode, ? super MeasurePolicy, Unit>) companion.getSetMeasurePolicy());
            Updater.m2343setimpl(updater3, localMap$iv3, (Function2<? super ComposeUiNode, ? super CompositionLocalMap, Unit>) companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv3 = companion.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), (Object) Integer.valueOf(invalid$iv3))) {
                updater3.updateRememberedValue(Integer.valueOf(invalid$iv3));
                updater3.apply(Integer.valueOf(invalid$iv3), setCompositeKeyHash$iv3);
            }
            materializerOf3.invoke(SkippableUpdater.m2334boximpl(SkippableUpdater.m2335constructorimpl($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            // The container colour is the brand colour and the content colour is
            // Color.Companion.a(). Mask 12 keeps the disabled colours at their defaults.
            ButtonColors buttonColors = ButtonDefaults.INSTANCE.m1044buttonColorsro_MJ88(ColorsKt.getBrandColor(materialTheme.getColorScheme($composer2, themeStable | 0)), Color.Companion.a(), 0L, 0L, $composer2, ((ButtonDefaults.$stable | 0) << 12) | 48, 12);
            // Mask 486 leaves only shape and colors to this call. ($dirty5 & 14) is
            // onPrimaryBtnClick in slot 0, and 805306368 marks the label lambda as unchanging.
            ButtonKt.Button(onPrimaryBtnClick, null, false, RoundedCornerShapeKt.m1289RoundedCornerShape0680j_4(Dp.m5585constructorimpl(f2)), buttonColors, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda($composer2, -1390366066, true, (Function3<RowScope, Composer, Integer, Unit>) (rowScope, c, changed) -> {
                // Mask 81 is bit 0 plus the outer bits of slot 1. When the masked value is 16 (2
                // in that slot) and skipping is allowed, the label is left as it was.
                if ((changed & 81) == 16 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1390366066, changed, -1, "com.calviren.citylink.presentation.balance.addvehiclebanner.CTAButtonsView.<anonymous>.<anonymous>.<anonymous> (AddVehicleBanner.kt:308)");
                    }
                    // The string is formatted with lpn and upper-cased with Locale.ROOT, so the
                    // result does not depend on the device language. (($dirty5 >> 6) & 14) moves
                    // titleResId from slot 2 down to slot 0, and 64 marks the argument array as
                    // changed.
                    String label = StringResources_androidKt.stringResource(titleResId, new Object[]{lpn}, c, (($dirty5 >> 6) & 14) | 64).toUpperCase(Locale.ROOT);
                    TextKt.m1842Text4IGK_g(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyle(0L, 0L, FontWeight.Companion.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null), c, 0, 1572864, 65534);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }), $composer2, ($dirty5 & 14) | 805306368, 486);
            // Groups close in this order: the primary Box's content group, node, key-hash group
            // and Box group, then the Row's content group, node, key-hash group and Row group.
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
            modifier3 = modifier5;
        } else {
            $composer2.skipToGroupEnd();
            modifier3 = modifier2;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier9 = modifier3;
            endRestartGroup.updateScope((composer, changed) -> {
                CTAButtonsView(onPrimaryBtnClick, onSecondaryBtnClick, titleResId, lpn, modifier9, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a full-width empty Box whose height is the color argument, a pixel count, converted to
     * Dp with the current density. Example: 240 at density 2.0 gives 120 dp, and the starting
     * value 0 gives no height.
     */
    public static final void EmptyBannerPlaceholder(final int color, Modifier modifier, Composer $composer, int $changed, int $default) {
        int i;
        Modifier modifier2;
        Modifier modifier3;
        Composer $composer2 = $composer.startRestartGroup(50954666);
        if (($default & 1) != 0) {
            i = $changed | 6;
        } else if (($changed & 14) == 0) {
            i = $changed | ($composer2.changed(color) ? 4 : 2);
        } else {
            i = $changed;
        }
        if (($default & 2) != 0) {
            i |= 48;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if (($changed & 112) == 0) {
                i |= $composer2.changed(modifier2) ? 32 : 16;
            }
        }
        // Two-slot skip test, the same 91/18 check as in BannerCloseIcon.
        if ((i & 91) != 18 || !$composer2.getSkipping()) {
            if (($default & 2) != 0) {
                modifier3 = Modifier.Companion;
            } else {
                modifier3 = modifier2;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(50954666, $changed, -1, "com.calviren.citylink.presentation.balance.addvehiclebanner.EmptyBannerPlaceholder (AddVehicleBanner.kt:319)");
            }
            // The remembered size is in pixels; convert it to Dp for the reserved space.
            BoxKt.Box(SizeKt.m1028height3ABfNKs(SizeKt.fillMaxWidth$default(modifier3, 0.0f, 1, (Object) null), $composer2.consume(CompositionLocalsKt.getLocalDensity()).mo313toDpu2uoSUM(color)), $composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped: the Box keeps its previous height until the value passed in changes.
            $composer2.skipToGroupEnd();
            modifier3 = modifier2;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier4 = modifier3;
            endRestartGroup.updateScope((composer, changed) -> {
                EmptyBannerPlaceholder(color, modifier4, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                return Unit.INSTANCE;
            });
        }
    }
}
