package app.transactions.filter;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import app.resources.VectorResources_androidKt;

import com.calviren.citylink.features.financialtransactions.presentation.DurationExtensionsKt;
import com.calviren.citylink.IntResourceIdsC;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.draw.AlphaKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.vector.ImageVector;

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

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

public final class FilterableLpnKt {
    /**
     * This is a filter chip that shows a title and a plate number between two screw views. Bits 1,
     * 2, 4, 8, 16 and 32 of defaults mark modifier, title, lpn, selected, disabled and onClick as
     * omitted. onClick has no default bit value to fall back on, so it is always taken as passed.
     */
    public static final void FilterableLpn(Modifier modifier, String title, String lpn, final boolean selected, final boolean disabled, final Function1<? super Boolean, Unit> onClick, Composer composer, final int changed, final int defaults) {
        Modifier currentModifier = modifier;
        String currentTitle = title;
        String currentLpn = lpn;
        float alpha;
        long textColor;
        long screwColor;
        long borderColor;
        long backgroundColor;
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startedComposer = composer.p(-17611188);
        // Work out which parameters changed; defaulted ones count as static.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (startedComposer.Q(modifier) ? 4 : 2);
        }
        // Each parameter owns three bits of changed and dirty, three places above the previous
        // parameter. The value 2 means unchanged, 4 changed and 6 static, so title reads 16, 32
        // and 48 under mask 112.
        int titleDefault = defaults & 2;
        if (titleDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.Q(title) ? 32 : 16;
        }
        int lpnDefault = defaults & 4;
        if (lpnDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.Q(lpn) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.c(selected) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startedComposer.c(disabled) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= startedComposer.k(onClick) ? 131072 : 65536;
        }
        // Nothing changed and the composer may skip: keep the previous output.
        if ((374491 & dirty) != 74898 || !startedComposer.s()) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (titleDefault != 0) {
                currentTitle = "";
            }
            if (lpnDefault != 0) {
                currentLpn = "";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-17611188, dirty, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterableLpn (FilterableLpn.kt:31)");
            }
            // A disabled chip is drawn at 0.2 alpha but still laid out. Its clicks are dropped in
            // the click handler, not by removing the clickable area.
            if (disabled) {
                alpha = 0.2f;
            } else {
                alpha = 1.0f;
            }
            if (selected) {
                startedComposer.e(-827839192);
                backgroundColor = MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.b).G();
            } else {
                startedComposer.e(-827839151);
                backgroundColor = MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.b).t();
            }
            startedComposer.M();
            // When selected, the text takes the same theme colour that an unselected chip uses for
            // its background.
            if (selected) {
                startedComposer.e(-827839078);
                textColor = MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.b).t();
            } else {
                startedComposer.e(-827839037);
                textColor = DurationExtensionsKt.unselectedColor(MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.b));
            }
            startedComposer.M();
            // The screws and the border share one selected/unselected colour pair, so they always
            // switch together.
            if (selected) {
                startedComposer.e(-827838948);
                screwColor = DurationExtensionsKt.selectedColor(MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.b));
            } else {
                startedComposer.e(-827838894);
                screwColor = DurationExtensionsKt.unselectedColor(MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.b));
            }
            startedComposer.M();
            if (selected) {
                startedComposer.e(-827838773);
                borderColor = DurationExtensionsKt.selectedColor(MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.b));
            } else {
                startedComposer.e(-827838697);
                borderColor = DurationExtensionsKt.unselectedColor(MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.b));
            }
            startedComposer.M();
            // One 8 dp rounded shape is given to both the background and the border, so both
            // follow the same outline.
            RoundedCornerShape shape = RoundedCornerShapeKt.d(Dp.n(8));
            Modifier sizedModifier = androidx.compose.foundation.layout.IntrinsicKt.a(currentModifier, IntrinsicSize.Max);
            Modifier styledModifier = AlphaKt.alpha(BorderKt.f(androidx.compose.foundation.BackgroundKt.c(sizedModifier, backgroundColor, shape), Dp.n(1), Color.o(borderColor, alpha, 0.0f, 0.0f, 0.0f, 14, null), shape), alpha);
            Boolean disabledBoxed = disabled;
            Boolean selectedBoxed = selected;
            startedComposer.e(1618982084);
            boolean invalid = startedComposer.Q(disabledBoxed) | startedComposer.Q(onClick) | startedComposer.Q(selectedBoxed);
            Object remembered = startedComposer.f();
            // The click handler captures disabled, selected and onClick, so the cached handler is
            // kept only while all three compare unchanged. A stale handler would report an old
            // selected value or ignore a new disabled flag.
            if (invalid || remembered == Composer.a.a()) {
                final class OnClickLambda extends Lambda implements Function0 {
                    OnClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeClick();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Taps on a disabled chip do nothing. The callback gets the current selected
                     * value, not a toggled one, so the caller decides the new state.
                     */
                    public final void invokeClick() {
                        if (!disabled) {
                            onClick.invoke(selected);
                        }
                    }
                }
                remembered = new OnClickLambda();
                startedComposer.G(remembered);
            }
            startedComposer.M();
            Modifier clickableModifier = androidx.compose.foundation.ClickableKt.e(styledModifier, false, null, null, (Function0) remembered, 7, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.h();
            startedComposer.e(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.f(), verticalAlignment, startedComposer, 48);
            startedComposer.e(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.C();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(clickableModifier);
            if (!(startedComposer.u() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.r();
            if (startedComposer.l()) {
                startedComposer.R(factory);
            } else {
                startedComposer.F();
            }
            Composer updater = Updater.a(startedComposer);
            Updater.b(updater, measurePolicy, companion.c());
            Updater.b(updater, localMap, companion.e());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.b();
            if (updater.l() || !Intrinsics.areEqual(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.G(Integer.valueOf(compositeKeyHash));
                updater.n(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.i(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.e(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A screw view sits at each end of the row. Only its colour is passed; defaults bit 1
            // leaves the modifier to its fallback.
            LpnScrewView(null, screwColor, startedComposer, 0, 1);
            TextStyle titleStyle = MaterialTheme.INSTANCE.c(startedComposer, MaterialTheme.b).n();
            Modifier.Companion companionModifier = Modifier.Companion;
            // The title's slot sits at bits 4 to 6. Shifting right by 3 and masking with 14 moves
            // it into the text call's first slot, and 48 marks the padded modifier as static
            // because it is built only from constants.
            TextKt.b(currentTitle, androidx.compose.foundation.layout.PaddingKt.k(companionModifier, 0.0f, Dp.n(6), 1, null), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle, startedComposer, ((dirty >> 3) & 14) | 48, 3072, 57336);
            // The lpn slot sits at bits 7 to 9, so it is shifted right by 6 to land in the text
            // call's first slot.
            TextKt.b(currentLpn, androidx.compose.foundation.layout.PaddingKt.l(companionModifier, Dp.n(8), Dp.n(6), Dp.n(0), Dp.n(6)), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, startedComposer, (dirty >> 6) & 14, 3072, 122872);
            LpnScrewView(null, screwColor, startedComposer, 0, 1);
            startedComposer.M();
            startedComposer.O();
            startedComposer.M();
            startedComposer.M();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.z();
        }
        ScopeUpdateScope scope = startedComposer.w();
        if (scope != null) {
            final Modifier restartModifier = currentModifier;
            final String restartTitle = currentTitle;
            final String restartLpn = currentLpn;
            final class FilterableLpnRestart extends Lambda implements Function2 {
                FilterableLpnRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int flags) {
                    // The restart passes the resolved modifier, title and lpn, but also the same
                    // defaults bits, so defaulted parameters are resolved again. Bit 0 of changed
                    // is set before it is handed on.
                    FilterableLpnKt.FilterableLpn(restartModifier, restartTitle, restartLpn, selected, disabled, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composer2, Object flags) {
                    invoke((Composer) composer2, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new FilterableLpnRestart());
        }
    }

    /**
     * This is a column of two identical drawables tinted with color, padded 4 dp on every side.
     * Bit 1 of defaults marks the modifier as omitted and bit 2 the colour.
     */
    public static final void LpnScrewView(Modifier modifier, final long color, Composer composer, final int changed, final int defaults) {
        Modifier currentModifier = modifier;
        int dirty = changed;
        Composer startedComposer = composer.p(-161262387);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (startedComposer.Q(modifier) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.i(color) ? 32 : 16;
        }
        // This is the same skip test for two parameters. 18 = 2 + 16 means modifier and colour are
        // both unchanged, and mask 91 = 1 + 2 + 8 + 16 + 64 also checks bit 0 and each slot's top
        // bit.
        if ((dirty & 91) != 18 || !startedComposer.s()) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-161262387, changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.LpnScrewView (FilterableLpn.kt:85)");
            }
            Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.i(androidx.compose.foundation.layout.SizeKt.d(currentModifier, 0.0f, 1, null), Dp.n(4));
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.d();
            startedComposer.e(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.j(), startedComposer, 6);
            startedComposer.e(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.C();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(paddedModifier);
            if (!(startedComposer.u() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.r();
            if (startedComposer.l()) {
                startedComposer.R(factory);
            } else {
                startedComposer.F();
            }
            Composer updater = Updater.a(startedComposer);
            Updater.b(updater, measurePolicy, companion.c());
            Updater.b(updater, localMap, companion.e());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.b();
            if (updater.l() || !Intrinsics.areEqual(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.G(Integer.valueOf(compositeKeyHash));
                updater.n(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.i(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
            startedComposer.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Both images come from the same resource with the same tint, so changing one without
            // the other makes the pair differ.
            ImageKt.Image(VectorResources_androidKt.b(ImageVector.Companion, IntResourceIdsC.drawableGroupP2, startedComposer, 8), null, null, null, null, 0.0f, ColorFilter.Companion.b(ColorFilter.Companion, color, 0, 2, null), startedComposer, 48, 60);
            ImageKt.Image(VectorResources_androidKt.b(ImageVector.Companion, IntResourceIdsC.drawableGroupP2, startedComposer, 8), null, null, null, null, 0.0f, ColorFilter.Companion.b(ColorFilter.Companion, color, 0, 2, null), startedComposer, 48, 60);
            startedComposer.M();
            startedComposer.O();
            startedComposer.M();
            startedComposer.M();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.z();
        }
        ScopeUpdateScope scope = startedComposer.w();
        if (scope != null) {
            final Modifier restartModifier = currentModifier;
            final class LpnScrewViewRestart extends Lambda implements Function2 {
                LpnScrewViewRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int flags) {
                    FilterableLpnKt.LpnScrewView(restartModifier, color, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composer2, Object flags) {
                    invoke((Composer) composer2, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new LpnScrewViewRestart());
        }
    }
}
