/*
 * Builds the rewards card. RewardsLottieView wraps the content in the app theme; ContentLambda
 * remembers a visible flag that starts as true and shows the card through AnimatedVisibility;
 * RewardsLottieAnimation loads a raw Lottie resource, plays it and calls its callback when
 * progress reads 1. That callback sets the flag to false, so the card animates out once the
 * animation has finished. Both composable functions follow the same restart-group steps: they work
 * out changed flags, may skip when nothing changed, and register a lambda that runs them again
 * with the same arguments.
 */
package rewards.ui;

import com.calviren.citylink.common.compose.ComposeJava;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.airbnb.lottie.LottieComposition;

import com.calviren.citylink.ResourceIdsGroupFour;

import androidx.compose.ui.Modifier;

import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.draw.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.unit.Dp;

import theme.AppThemeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.animation.AnimatedVisibilityKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RewardsLottieViewKt {
    /**
     * i carries the caller's changed flags and i2 a defaults mask; bit 1 of i2 swaps in the empty
     * Modifier, while bit 0 only changes the flags for the callback.
     */
    private static final void RewardsLottieAnimation(final Function0<Unit> function0, final Modifier modifier, Composer composer, final int i, final int i2) {
        Object objValueOf;
        Composer composerStartRestartGroup = composer.startRestartGroup(317912672);
        int changedFlags = i;
        // If the caller has not settled the callback's flag, it is compared by instance with the
        // last call, giving 4 when it changed and 2 when it is the same.
        if ((i2 & 1) != 0) {
            changedFlags |= 6;
        } else if ((i & 14) == 0) {
            changedFlags |= composerStartRestartGroup.changedInstance(function0) ? 4 : 2;
        }
        int modifierDefault = i2 & 2;
        Modifier companion = modifier;
        // The modifier is compared by equality instead, giving 32 when it changed and 16 when it
        // is the same; an omitted modifier counts as settled.
        if (modifierDefault != 0) {
            changedFlags |= 48;
        } else if ((i & 112) == 0) {
            companion = modifier;
            changedFlags |= composerStartRestartGroup.changed(companion) ? 32 : 16;
        }
        int dirty = changedFlags;
        // Skips the body when both arguments are reported unchanged and the composer may skip; the
        // last modifier is still kept for the restart lambda.
        if ((dirty & 91) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            objValueOf = companion;
        } else {
            Modifier companion2 = modifierDefault != 0 ? Modifier.Companion : companion;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(317912672, dirty, -1, "com.example.tollroads.features.brironex.presentation.compose.RewardsLottieAnimationView (RewardsLottieView.kt:78)");
            }
            // The load result is remembered across recompositions and read through getComposition.
            final LottieCompositionResult stateRememberLottieComposition = RememberLottieCompositionKt.rememberLottieComposition(LottieCompositionSpec.RawRes.a(LottieCompositionSpec.RawRes.b(ResourceIdsGroupFour.rewardsLottie)), null, null, null, null, null, composerStartRestartGroup, 0, 62);
            // Progress state that moves forward as the loaded composition plays; it is read both
            // to draw frames and for the finish check below.
            final LottieAnimationState stateAnimateLottieCompositionAsState = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(getComposition(stateRememberLottieComposition), false, false, false, null, 0.0f, 0, null, false, false, composerStartRestartGroup, 8, 1022);
            LottieComposition composition = getComposition(stateRememberLottieComposition);
            composerStartRestartGroup.startReplaceableGroup(1157296644);
            // The progress supplier is remembered and built again only when the state object
            // changes; each call reads the current progress.
            boolean zChanged = composerStartRestartGroup.changed(stateAnimateLottieCompositionAsState);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                final class RewardsLottieAnimation$1$1 extends Lambda<Float> implements Function0<Float> {
                    RewardsLottieAnimation$1$1() {
                        super(0);
                    }

                    @Override
                    public final Float invoke() {
                        return Float.valueOf(RewardsLottieViewKt.getProgress(stateAnimateLottieCompositionAsState));
                    }
                }
                objRememberedValue = new RewardsLottieAnimation$1$1();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // (dirty << 3) & 896 moves the modifier's flag bits, 16 to 64, up to 128 to 512, the
            // slot of LottieAnimation's third parameter.
            LottieAnimationKt.LottieAnimation(composition, (Function0<Float>) objRememberedValue, companion2, false, false, false, null, false, null, null, null, false, null, composerStartRestartGroup, ((dirty << 3) & 896) | 8, 0, 8184);
            // Notify the caller once the animation has played to the end
            if (readProgress(stateAnimateLottieCompositionAsState) == 1.0f) {
                function0.invoke();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            objValueOf = companion2;
        }
        // A null scope means there is nothing to register, so the function returns at once.
        ScopeUpdateScope scopeHolderEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeHolderEndRestartGroup == null) {
            return;
        }
        final Modifier modifier2 = (Modifier) objValueOf;
        final class RewardsLottieAnimation$2 extends Lambda implements Function2<Composer, Integer, Unit> {
            RewardsLottieAnimation$2() {
                super(2);
            }

            @Override // Function2
            public Unit invoke(Composer composer, Integer num) {
                recompose(composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void recompose(Composer composer2, int changed) {
                // Runs again with the same callback, the resolved modifier and the original
                // defaults mask, with the lowest flag bit set.
                RewardsLottieViewKt.RewardsLottieAnimation(function0, modifier2, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
            }
        }
        scopeHolderEndRestartGroup.updateScope(new RewardsLottieAnimation$2());
    }

    /**
     * Public entry point. Bit 0 of i2 means the modifier was omitted, and the empty Modifier is
     * used instead.
     */
    public static final void RewardsLottieView(final Modifier modifier, Composer composer, final int i, final int i2) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1948317882);
        int changedFlags = i;
        if ((i2 & 1) != 0) {
            changedFlags |= 6;
        } else if ((i & 14) == 0) {
            changedFlags |= composerStartRestartGroup.changed(modifier) ? 4 : 2;
        }
        Modifier companion = modifier;
        // Skips when the modifier is reported unchanged and the composer may skip.
        if ((changedFlags & 11) == 2 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            companion = (i2 & 1) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1948317882, i, -1, "com.example.tollroads.features.brironex.presentation.compose.RewardsLottieView (RewardsLottieView.kt:34)");
            }
            // The themed content is a tracked composable lambda that holds the resolved modifier,
            // so the theme can recompose it.
            AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composerStartRestartGroup, 932366647, true, new ContentLambda(companion)), composerStartRestartGroup, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeHolderEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeHolderEndRestartGroup == null) {
            return;
        }
        final Modifier modifier2 = companion;
        final class RewardsLottieView$2 extends Lambda implements Function2<Composer, Integer, Unit> {
            RewardsLottieView$2() {
                super(2);
            }

            @Override // Function2
            public Unit invoke(Composer composer2, Integer num) {
                recompose(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void recompose(Composer composer2, int i3) {
                // Runs again with the resolved modifier and the original defaults mask, with the
                // lowest flag bit set.
                RewardsLottieViewKt.RewardsLottieView(modifier2, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
            }
        }
        scopeHolderEndRestartGroup.updateScope(new RewardsLottieView$2());
    }

    private static final LottieComposition getComposition(LottieCompositionResult lottieCompositionResult) {
        return lottieCompositionResult.getValue();
    }

    /**
     * Non-private access to the progress for the remembered supplier lambda; it only forwards to
     * readProgress.
     */
    public static final float getProgress(LottieAnimationState state) {
        return readProgress(state);
    }

    private static final float readProgress(LottieAnimationState state) {
        // Unboxes the state's Float; the finish check treats exactly 1.0 as the end.
        return state.getValue().floatValue();
    }

    /**
     * Entry used by RewardsLottieViewContent to reach the private animation composable with the
     * same flags and mask.
     */
    public static final void lottieAnimation(Function0 function0, Modifier modifier, Composer composer, int i, int i2) {
        RewardsLottieAnimation(function0, modifier, composer, i, i2);
    }

    // Themed content: a card that shows the animation until it has finished playing
    static final class ContentLambda extends Lambda implements Function2 {
        /**
         * The caller's modifier, already resolved to the empty Modifier if it was omitted.
         */
        private final Modifier modifier;

        ContentLambda(Modifier modifier) {
            super(2);
            this.modifier = modifier;
        }

        private static final void writeVisible(MutableState<Boolean> mutableState, boolean z) {
            mutableState.setValue(z);
        }

        public final void content(Composer composer, int i) {
            // Skips when the theme reports no changed inputs and the composer may skip.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(932366647, i, -1, "com.example.tollroads.features.brironex.presentation.compose.RewardsLottieView.<anonymous> (RewardsLottieView.kt:36)");
                }
                // The visible flag is created once as a mutable state holding true and kept at
                // this position, so later recompositions get the same object and a false written
                // by dismiss stays.
                composer.startReplaceableGroup(-492369756);
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = SnapshotStateKt.j(Boolean.TRUE, null, 2, null);
                    composer.updateRememberedValue(objRememberedValue);
                }
                composer.endReplaceableGroup();
                MutableState<Boolean> visibleState = (MutableState<Boolean>) objRememberedValue;
                Modifier.Companion companion = Modifier.Companion;
                // lottieSize, 100 dp, is passed to both size calls that build the animation
                // modifier.
                float lottieSize = 100;
                Modifier lottieModifier = SizeKt.i(SizeKt.u(companion, ComposeJava.dp(lottieSize)), ComposeJava.dp(lottieSize));
                // Extends the caller's modifier with a color from the theme's color scheme.
                Modifier backgroundModifier = BackgroundKt.d(this.modifier, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable | 0).t(), null, 2, null);
                float spacing = 16;
                // spacing, 16 dp, is applied to the content modifier and also sets the rounded
                // clip shape of the visibility container.
                Modifier contentModifier = PaddingKt.i(backgroundModifier, ComposeJava.dp(spacing));
                // AnimatedVisibility reads the flag on each composition; once dismiss sets it
                // false, the content animates out. The clip goes on the container, and the content
                // modifier goes inside the column.
                AnimatedVisibilityKt.AnimatedVisibility(isVisible(visibleState), ClipKt.clip(companion, RoundedCornerShapeKt.d(ComposeJava.dp(spacing))), null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, -885633185, true, new RewardsLottieViewContent(contentModifier, visibleState, lottieModifier)), composer, 196608, 28);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        /**
         * Static so that RewardsLottieViewDismiss can write the flag without an instance of this
         * lambda.
         */
        public static final void setVisible(MutableState mutableState, boolean z) {
            writeVisible(mutableState, z);
        }

        private static final boolean isVisible(MutableState<Boolean> mutableState) {
            return mutableState.getValue().booleanValue();
        }

        @Override
        public Object invoke(Object o, Object o1) {
            // Unboxes the flags word and returns Unit, so the theme can call this as a
            // two-argument function.
            content((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }
    }
}
