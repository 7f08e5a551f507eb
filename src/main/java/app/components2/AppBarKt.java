/*
 * Composes a Material3 top app bar that fills the available width, with a one-line title, a back
 * IconButton and caller-supplied trailing actions. AppBar first folds each argument's change state
 * into changedFlags. It then either skips the group or builds the colors and two composable
 * lambdas, TitleContent and NavigationIconContent, which capture its arguments and are handed with
 * the actions to Material3's TopAppBar. After the group closes, a RestartAppBar lambda is
 * registered so the runtime can re-run just this call with the same arguments.
 */
package app.components2;

import com.calviren.citylink.common.compose.ComposeJava;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;

import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * AppBar
 *
 * @param title Text property of the title
 * @param onBackButtonClicked Click lambda of the back button
 * @param modifier Modifier of the top app bar
 * @param actions Actions at the end of AppBar
 */

public final class AppBarKt {

    public static final void AppBar(final String title, final Function0<Unit> onBackButtonClicked, Modifier modifier, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> actions, Composer composer, final int composerChanged, final int composerChanged1) {
        String title2;
        int changedFlags;
        Modifier modifier2;
        Function3 function3;
        // A null title or onBackButtonClicked throws NullPointerException; modifier and actions
        // are not checked, and AppBarLambda3 passes null for both while flagging them as omitted.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onBackButtonClicked, "onBackButtonClicked");
        Composer startedComposer = composer.startRestartGroup(-1000636972);
        // changedFlags has a 3-bit slot per argument: title bits 1-3 (mask 14), back click bits
        // 4-6 (112), modifier bits 7-9 (896), actions bits 10-12 (7168). A bit in composerChanged1
        // marks an omitted argument and fills its slot with 6, 48, 384 or 3072. An empty slot is
        // filled by asking the composer, with the higher bit when the value changed (4) and the
        // lower bit when it did not (2).
        if ((composerChanged1 & 1) != 0) {
            title2 = title;
            changedFlags = composerChanged | 6;
        } else {
            title2 = title;
            if ((composerChanged & 14) == 0) {
                changedFlags = composerChanged | (startedComposer.changed(title2) ? 4 : 2);
            } else {
                changedFlags = composerChanged;
            }
        }
        int backMask = composerChanged1 & 2;
        if (backMask != 0) {
            changedFlags |= 48;
        } else if ((composerChanged & 112) == 0) {
            changedFlags |= startedComposer.changedInstance(onBackButtonClicked) ? 32 : 16;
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
        int actionsMask = composerChanged1 & 8;
        // Starts at the unchanged value and becomes 2048 only when changedInstance sees a
        // different actions lambda.
        int actionsChanged = 1024;
        if (actionsMask != 0) {
            changedFlags |= 3072;
            function3 = actions;
        } else if ((composerChanged & 7168) == 0) {
            function3 = actions;
            if (startedComposer.changedInstance(function3)) {
                actionsChanged = 2048;
            }
            changedFlags |= actionsChanged;
        } else {
            function3 = actions;
        }
        // 5851 keeps bit 0 plus the outer two bits of each slot, and 1170 is the pattern where
        // every slot shows only its low bit. Example: title unchanged (2), back unchanged (16),
        // modifier and actions omitted (384, 3072) give 3474, and 3474 & 5851 = 1170, so the body
        // may be skipped. A changed title (4) gives 1168 instead and forces recomposition.
        if ((changedFlags & 5851) != 1170 || !startedComposer.getSkipping()) {
            // Defaults replace an omitted modifier and actions only on this path; on the skip path
            // both keep what was passed, possibly null.
            if (modifierMask != 0) {
                modifier2 = Modifier.Companion;
            }
            if (actionsMask != 0) {
                function3 = AppBarSingletons.INSTANCE.getEmptyActions();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1000636972, changedFlags, -1, "com.calviren.citylink.common.compose.AppBar (AppBar.kt:29)");
            }
            Modifier fillWidthModifier = SizeKt.fillMaxWidth$default(modifier2, 0.0f, 1, null);
            // The bar colors take one color from the current color scheme; the trailing mask 30
            // leaves the four 0L color arguments to the library defaults.
            TopAppBarColors colors = TopAppBarDefaults.INSTANCE.d(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable | 0).D(), 0L, 0L, 0L, 0L, startedComposer, (TopAppBarDefaults.b | 0) << 15, 30);
            // Copied to a final local so TitleContent can pass the title's slot (changedFlags &
            // 14) on to its text call.
            final int titleChanged = changedFlags;
            final class TitleContent extends Lambda implements Function2 {
                public final void invoke(Composer composer2, int changed) {
                    if ((changed & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(797478032, changed, -1, "com.calviren.citylink.common.compose.AppBar.<anonymous> (AppBar.kt:35)");
                        }
                        // maxLines is 1, so a long title never wraps and uses TextOverflow.Companion.b()
                        // instead.
                        ComposeJava.text(title, null, MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable | 0).t(), 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.b(), false, 1, 0, null, null, composer2, titleChanged & 14, 3120, 120826);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                TitleContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class NavigationIconContent extends Lambda implements Function2 {
                public final void invoke(Composer composer2, int changed) {
                    if ((changed & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(367819726, changed, -1, "com.calviren.citylink.common.compose.AppBar.<anonymous> (AppBar.kt:43)");
                        }
                        // The callback is remembered in a replaceable group keyed on onClick. A
                        // new AppBarBackClickLambda is made only when onClick differs from the
                        // last composition or nothing is stored yet, so the IconButton gets the
                        // same instance while the callback is unchanged.
                        Function0<Unit> onClick = onBackButtonClicked;
                        composer2.startReplaceableGroup(1157296644);
                        boolean clickChanged = composer2.changed(onClick);
                        Object remembered = composer2.rememberedValue();
                        if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new AppBarBackClickLambda(onClick);
                            composer2.updateRememberedValue(remembered);
                        }
                        composer2.endReplaceableGroup();
                        // The button content is the shared backIcon lambda.
                        IconButtonKt.IconButton((Function0) remembered, null, false, null, null, AppBarSingletons.INSTANCE.getBackIcon(), composer2, 196608, 30);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                NavigationIconContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Both content lambdas are wrapped by composableLambda under the same keys their trace
            // events use. Actions is the fourth argument here as in AppBar, so its slot
            // (changedFlags & 7168) lines up without shifting. 390 marks the title and navigation
            // icon slots as static.
            androidx.compose.material3.AppBarKt.TopAppBar((Function2) ComposableLambdaKt.composableLambda(startedComposer, 797478032, true, new TitleContent()), fillWidthModifier, (Function2) ComposableLambdaKt.composableLambda(startedComposer, 367819726, true, new NavigationIconContent()), function3, null, colors, null, startedComposer, (changedFlags & 7168) | 390, 80);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
        if (updateScope != null) {
            // The restart call reuses the resolved modifier and actions, so substituted defaults
            // stay in effect; composerChanged1 is passed unchanged.
            final Modifier restartModifier = modifier2;
            final Function3 restartActions = function3;
            final class RestartAppBar extends Lambda implements Function2 {
                RestartAppBar() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed) {
                    // Sets bit 0 on composerChanged before updateChangedFlags to request a forced
                    // re-run; with bit 0 set, (changedFlags & 5851) cannot equal 1170.
                    AppBarKt.AppBar(title, onBackButtonClicked, restartModifier, restartActions, composer2, RecomposeScopeImplKt.updateChangedFlags(composerChanged | 1), composerChanged1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new RestartAppBar());
        }
    }
}
