/*
 * Draws a Material 3 bottom navigation bar from a list of items, with an icon and a text label for
 * each entry. TuBottomNavigationBar hands its items, selectedIndex and onTabSelected to the
 * NavigationBar content lambda. That lambda calls TuNavigationBarItem once per entry, passing its
 * position and whether that position equals selectedIndex. Each item takes its label color and
 * font weight from that flag, sizes its label through UiExtensionsKt.preventScaling, and on click
 * reports its own index through onTabSelected. Selection is not stored here, so the highlighted
 * item changes only when a new selectedIndex arrives. Both functions register a restart scope so
 * that recomposition re-runs them with the same captured arguments.
 */
package app.norriren.compose;

import com.calviren.citylink.common.compose.ComposeJava;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import font.FontWeight;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarItemDefaults;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import qr.TuNavigationColors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.collections.CollectionsKt;

public final class TuBottomNavigationBarKt {
    /**
     * items and onTabSelected are checked first and a null throws. An empty list gives a bar with
     * no items. A selectedIndex outside 0..size-1, such as -1, leaves every item unselected
     * because no position matches it.
     */
    public static final void TuBottomNavigationBar(final List<TuBottomNavigationBarItem> items, final int selectedIndex, final Function1<? super Integer, Unit> onTabSelected, Composer composer, final int changedFlags) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onTabSelected, "onTabSelected");
        // Opens the restart group that endRestartGroup closes at the end. Each traceEventStart is
        // paired with a traceEventEnd, and both run only while tracing is in progress.
        Composer startRestartGroup = composer.startRestartGroup(1608124220);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1608124220, changedFlags, -1, "com.calviren.lib.tuui.view.compose.TuBottomNavigationBar (TuBottomNavigationBar.kt:33)");
        }
        // The container color is the theme color scheme's n() value. The row content is a
        // composable lambda that captures items, selectedIndex and onTabSelected, so it reads them
        // again each time it runs.
        NavigationBarKt.NavigationBar(null, MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable).n(), 0L, 0.0f, null, ComposableLambdaKt.composableLambda(startRestartGroup, 1892783797, true, new Function3<RowScope, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(RowScope NavigationBar, Composer innerComposer, Integer flags) {
                invoke(NavigationBar, innerComposer, flags.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(RowScope NavigationBar, Composer innerComposer, int innerChanged) {
                Intrinsics.checkNotNullParameter(NavigationBar, "$this$NavigationBar");
                // If the caller left the RowScope's change bits unknown, they are filled in by
                // asking the composer: 4 when the scope differs from last time, 2 when it does
                // not.
                if ((innerChanged & 14) == 0) {
                    innerChanged |= innerComposer.changed(NavigationBar) ? 4 : 2;
                }
                // When the flags show nothing changed and the composer is skipping, the row is
                // left as it was and no items are emitted again.
                if ((innerChanged & 91) == 18 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1892783797, innerChanged, -1, "com.calviren.lib.tuui.view.compose.TuBottomNavigationBar.<anonymous> (TuBottomNavigationBar.kt:40)");
                }
                List<TuBottomNavigationBarItem> list = items;
                int currentIndex = selectedIndex;
                Function1<? super Integer, Unit> tabSelected = onTabSelected;
                int outerChanged = changedFlags;
                int index = 0;
                // One navigation item per entry, marked selected at the current index
                for (Object element : list) {
                    int nextIndex = index + 1;
                    // index goes negative only if the counter wraps past Integer.MAX_VALUE. In
                    // that case throwIndexOverflow throws instead of passing a negative position
                    // on.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    // Example: with three items and selectedIndex 1, the calls get (0, false), (1,
                    // true), (2, false). The flags keep the RowScope bits under mask 14. They also
                    // shift the outer bits under mask 896, where onTabSelected's change state
                    // sits, left by 6 into mask 57344 for the item's onTabSelected parameter.
                    TuBottomNavigationBarKt.TuNavigationBarItem(NavigationBar, (TuBottomNavigationBarItem) element, index, currentIndex == index, tabSelected, innerComposer, (innerChanged & 14) | 64 | ((outerChanged << 6) & 57344));
                    index = nextIndex;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }), startRestartGroup, 196608, 29);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means there is nothing to register for recomposition, so the method
        // returns.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer innerComposer, Integer flags) {
                invoke(innerComposer, flags.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int flags) {
                // Re-runs the bar with the captured arguments. changedFlags | 1 sets the lowest
                // bit before updateChangedFlags adjusts the flags for the rerun.
                TuBottomNavigationBarKt.TuBottomNavigationBar(items, selectedIndex, onTabSelected, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            }
        });
    }

    /**
     * Draws one entry inside the given RowScope. rowScope, item and onTabSelected must be
     * non-null. index is the value a click reports back, and selected drives the label color, the
     * font weight and NavigationBarItem's selected state.
     */
    public static final void TuNavigationBarItem(final RowScope rowScope, final TuBottomNavigationBarItem item, final int index, final boolean selected, final Function1<? super Integer, Unit> onTabSelected, Composer composer, final int changedFlags) {
        Intrinsics.checkNotNullParameter(rowScope, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onTabSelected, "onTabSelected");
        Composer startRestartGroup = composer.startRestartGroup(-661484672);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-661484672, changedFlags, -1, "com.calviren.lib.tuui.view.compose.TuNavigationBarItem (TuBottomNavigationBar.kt:61)");
        }
        // The label size starts as a value read from the theme's displaySmall style through l()
        // and TextUnit.h, truncated to int. preventScaling then divides it by the font scale.
        // Example: 36 at a font scale of 1.5 gives 24, which becomes 24 sp in the label.
        final int preventScaling = UiExtensionsKt.preventScaling((int) TextUnit.h(MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getDisplaySmall().l()), startRestartGroup, 0);
        final long selectedColor;
        // The two branches use different replaceable group keys, so the composer keeps separate
        // slot groups for the selected and unselected paths. Both close at the shared
        // endReplaceableGroup after the if. The font weight below follows the same flag:
        // FontWeight.Companion.e() when selected, c() otherwise.
        if (selected) {
            startRestartGroup.startReplaceableGroup(-1730613495);
            selectedColor = TuNavigationColors.selectedColor(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable));
        } else {
            startRestartGroup.startReplaceableGroup(-1730613424);
            selectedColor = TuNavigationColors.unselectedColor(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable));
        }
        startRestartGroup.endReplaceableGroup();
        final FontWeight bold = selected ? FontWeight.Companion.e() : FontWeight.Companion.c();
        int defaultsStable = NavigationBarItemDefaults.$stable;
        // Item colors come from NavigationBarItemDefaults.b with only the third argument set, to
        // the color scheme's Q() value. The other color arguments are passed as 0L.
        NavigationBarItemColors colors = NavigationBarItemDefaults.INSTANCE.b(0L, 0L, MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable).Q(), 0L, 0L, 0L, 0L, startRestartGroup, defaultsStable << 21, 123);
        startRestartGroup.startReplaceableGroup(511388516);
        // Both changed() calls are joined with a non-short-circuit | so each one records its value
        // in the slot table. The click handler is rebuilt only when onTabSelected or index
        // changed, or when the slot is still empty on first composition. Otherwise
        // NavigationBarItem receives the same Function0 instance as before.
        boolean changed = startRestartGroup.changed(onTabSelected) | startRestartGroup.changed(Integer.valueOf(index));
        Object rememberedValue = startRestartGroup.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    selectTab();
                    return Unit.INSTANCE;
                }

                public final void selectTab() {
                    // Reports this item's own position, not selectedIndex. For example, tapping
                    // the third item calls onTabSelected(2).
                    onTabSelected.invoke(Integer.valueOf(index));
                }
            };
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        startRestartGroup.endReplaceableGroup();
        // NavigationBarItem receives the remembered click handler, an icon lambda and a label
        // lambda. The final flags pass the RowScope bits under mask 14 unchanged. They also move
        // the bits under mask 7168 of changedFlags, where selected's change state sits, right by 6
        // into mask 112.
        NavigationBarKt.NavigationBarItem(rowScope, selected, (Function0) rememberedValue, ComposableLambdaKt.composableLambda(startRestartGroup, 536941307, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer innerComposer, Integer flags) {
                invoke(innerComposer, flags.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                // Skips the icon when its flags show no change and the composer is skipping. The
                // label lambda below does the same.
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(536941307, innerChanged, -1, "com.calviren.lib.tuui.view.compose.TuNavigationBarItem.<anonymous> (TuBottomNavigationBar.kt:76)");
                }
                // The painter comes from item.getIconRes(). The content description is the label
                // string, so the icon's accessibility text matches the visible label.
                IconKt.a(PainterResources_androidKt.painterResource(item.getIconRes(), innerComposer, 0), StringResources_androidKt.stringResource(item.getLabelRes(), innerComposer, 0), null, TuNavigationColors.iconTint(MaterialTheme.INSTANCE.getColorScheme(innerComposer, MaterialTheme.$stable)), innerComposer, 8, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }), null, false, ComposableLambdaKt.composableLambda(startRestartGroup, 1025898366, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer innerComposer, Integer flags) {
                invoke(innerComposer, flags.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1025898366, innerChanged, -1, "com.calviren.lib.tuui.view.compose.TuNavigationBarItem.<anonymous> (TuBottomNavigationBar.kt:83)");
                }
                // Uses the size, color and weight computed before the item was emitted, captured
                // as finals. The TextStyle sets only the color, the scaled size as sp, the font
                // weight and TextAlign.Companion.a().
                int scaledSize = preventScaling;
                long labelColor = selectedColor;
                FontWeight fontWeight = bold;
                String stringResource = StringResources_androidKt.stringResource(item.getLabelRes(), innerComposer, 0);
                long sp = TextUnitKt.getSp(scaledSize);
                int textAlign = TextAlign.Companion.a();
                ComposeJava.text(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyle(labelColor, sp, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, textAlign, 0, 0L, null, null, null, 0, 0, null, 16744440, null), innerComposer, 0, 0, 65534);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }), false, colors, null, startRestartGroup, (changedFlags & 14) | 1576960 | ((changedFlags >> 6) & 112), 344);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer innerComposer, Integer flags) {
                invoke(innerComposer, flags.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int flags) {
                // On recomposition, re-runs this item with the same captured row scope, item,
                // index, selected flag and callback.
                TuBottomNavigationBarKt.TuNavigationBarItem(rowScope, item, index, selected, onTabSelected, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            }
        });
    }
}
