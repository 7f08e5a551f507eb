/*
 * Draws a transaction filter bar from a FilterContentViewState with five composable functions.
 * FilterContainer emits nothing when getShouldDisplayFilters() is false. Otherwise it builds a
 * clickable outer row. That row holds an inner row with FilterIndicator (count above zero) or
 * FilterIconButton, then FilterText, followed by a ClearButton only when the count is above zero.
 * Every function follows the same sequence: fold the changed and defaults ints into a dirty int,
 * run or skip the body, then hand the scope from w() a lambda that calls the function again with
 * the captured arguments. In changed each parameter owns a 3-bit slot starting at bit 1 (masks 14,
 * 112, 896, 7168), and in defaults each parameter owns one bit.
 */
package app.transactions.filter;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.norriren.compose.UiExtensionsKt;
import app.theme.AppColors;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import app.resources.PainterResources_androidKt;
import app.resources.StringResources_androidKt;

import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.features.financialtransactions.presentation.DurationExtensionsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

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

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

public final class FilterContainerKt {
   /**
    * Passes onClick straight to a Material3 TextButton whose content is
    * FilterContainerComposables.INSTANCE.getClearButtonContent(); FilterContainer reaches this
    * only when at least one filter is counted.
    */
   public static final void ClearButton(final Function0<Unit> onClick, Composer composer, int changed) {
      int dirty = changed;
      // A null onClick fails here, before composer.p is called.
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Composer restartComposer = composer.p(1697893652);
      // The low bits of the changed flags tell whether onClick differs from the last composition.
      if ((changed & 14) == 0) {
         dirty = (restartComposer.k(onClick) ? 4 : 2) | changed;
      }

      // Mask 11 keeps bit 0 and the outer bits of onClick's slot, so the result is 2 only when bit
      // 0 is clear and the slot holds 2 or 6; e.g. dirty 4 gives 0 and the body runs. Only with
      // that match and s() returning true is z() called instead of the body.
      if ((dirty & 11) == 2 && restartComposer.s()) {
         restartComposer.z();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1697893652, dirty, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.ClearButton (FilterContainer.kt:71)");
         }

         // dirty & 14 isolates onClick's slot, which sits where TextButton expects its first
         // parameter, onClick, so the code is forwarded without shifting.
         ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, FilterContainerComposables.INSTANCE.getClearButtonContent(), restartComposer, (dirty & 14) | 805306368, 510);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // This runs on both the skip and the body path; when w() returns a scope, it is handed
      // RestartClearButton, which calls ClearButton again with the captured onClick and with
      // changed plus bit 0, passed through RecomposeScopeImplKt.updateChangedFlags.
      ScopeUpdateScope scope = restartComposer.w();
      if (scope != null) {
         final class RestartClearButton extends Lambda implements Function2 {
            RestartClearButton() {
               super(2);
            }

            public final void invoke(Composer nextComposer, int nextChanged) {
               FilterContainerKt.ClearButton(onClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               // Generic Function2 entry: casts the composer, unboxes the Number to int and
               // delegates to the typed invoke, then returns Unit.INSTANCE.
               invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new RestartClearButton());
      }
   }

   /**
    * In defaults, 1 stands for modifier, 2 for filterUIViewState, 4 for onFilterClick and 8 for
    * onClearClick. Once the body runs, the first, third and fourth are replaced with Modifier.a,
    * EmptyAction.INSTANCE and EmptyCallback.INSTANCE. Value 2 only marks the state's slot with 48.
    */
   public static final void FilterContainer(Modifier modifier, FilterContentViewState filterUIViewState, Function0<Unit> onFilterClick, Function0<Unit> onClearClick, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(filterUIViewState, "filterUIViewState");
      Composer restartComposer = composer.p(1233882666);
      int modifierDefault = defaults & 1;
      Modifier currentModifier;
      // A defaulted parameter gets both codes in its slot (6, 48, 384 or 3072); each still reduces
      // to the lower code under the skip mask, e.g. 6 & 11 is 2 and 48 & 5851 is 16, so defaulting
      // never by itself forces the body to run.
      if (modifierDefault != 0) {
         dirty = changed | 6;
         currentModifier = modifier;
      } else if ((changed & 14) == 0) {
         currentModifier = modifier;
         dirty = (restartComposer.Q(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= restartComposer.Q(filterUIViewState) ? 32 : 16;
      }

      int filterClickDefault = defaults & 4;
      Function0 currentFilterClick;
      if (filterClickDefault != 0) {
         dirty |= 384;
         currentFilterClick = onFilterClick;
      } else if ((changed & 896) == 0) {
         currentFilterClick = onFilterClick;
         dirty |= restartComposer.k(onFilterClick) ? 256 : 128;
      } else {
         currentFilterClick = onFilterClick;
      }

      int clearClickDefault = defaults & 8;
      Function0 currentClearClick;
      if (clearClickDefault != 0) {
         dirty |= 3072;
         currentClearClick = onClearClick;
      } else if ((changed & 7168) == 0) {
         currentClearClick = onClearClick;
         dirty |= restartComposer.k(onClearClick) ? 2048 : 1024;
      } else {
         currentClearClick = onClearClick;
      }

      // 5851 keeps bit 0 and the lowest and highest bit of all four slots, and 1170 is 2 + 16 +
      // 128 + 1024, the lower code of each slot; so a single parameter with its upper code, e.g.
      // onFilterClick giving 256, drops 128 from the sum and the body runs.
      if ((dirty & 5851) == 1170 && restartComposer.s()) {
         restartComposer.z();
      } else {
         // Defaults are applied only inside the body branch; on the skip path the current* locals
         // keep the values as passed, and the restart lambda re-applies defaults from the same
         // mask.
         if (modifierDefault != 0) {
            currentModifier = Modifier.a;
         }

         if (filterClickDefault != 0) {
            currentFilterClick = EmptyAction.INSTANCE;
         }

         if (clearClickDefault != 0) {
            currentClearClick = EmptyCallback.INSTANCE;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1233882666, dirty, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterContainer (FilterContainer.kt:34)");
         }

         // With getShouldDisplayFilters() false no node is emitted at all; the trace end and the
         // restart scope below still run.
         if (filterUIViewState.getShouldDisplayFilters()) {
            boolean hasFilters;
            // hasFilters drives both the badge-or-icon choice and the ClearButton: counts 1 or 12
            // give the badge and the button, while 0 or any negative count gives the icon and no
            // button.
            if (filterUIViewState.getFilterCounts() > 0) {
               hasFilters = true;
            } else {
               hasFilters = false;
            }

            // The outer modifier builds on currentModifier, adds the theme's t() color as
            // background and then receives clickHandler, so the click belongs to the outer row
            // rather than to one child.
            Modifier background = BackgroundKt.d(SizeKt.h(currentModifier, 0.0F, 1, null), MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable | 0).t(), null, 2, null);
            restartComposer.e(1157296644);
            boolean clickChanged = restartComposer.Q(currentFilterClick);
            Object clickHandler = restartComposer.f();
            // The click wrapper is remembered and only rebuilt when the filter callback changes.
            if (clickChanged || clickHandler == Composer.a.a()) {
               Function0 filterClick = currentFilterClick;
               final class FilterClickAction extends Lambda implements Function0 {
                  FilterClickAction() {
                     super(0);
                  }

                  @Override
                  public Object invoke() {
                     doInvoke();
                     return Unit.INSTANCE;
                  }

                  /**
                   * filterClick is the callback captured when this wrapper was built; a new
                   * onFilterClick reaches it only because the Q check above forces a rebuild, and
                   * without that check the old callback would keep firing.
                   */
                  public final void doInvoke() {
                     filterClick.invoke();
                  }
               }
               clickHandler = new FilterClickAction();
               restartComposer.G(clickHandler);
            }

            restartComposer.M();
            Modifier clickable = ClickableKt.e(background, false, null, null, (Function0)clickHandler, 7, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical rowAlignment = alignment.h();
            // The outer row's policy uses arrangement.f() and the Alignment.Vertical from
            // alignment.h(); its children are, in order, the inner row built next and the optional
            // ClearButton.
            restartComposer.e(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.f(), rowAlignment, restartComposer, 48);
            restartComposer.e(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.C();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = uiNode.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(clickable);
            if (!(restartComposer.u() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }

            restartComposer.r();
            if (restartComposer.l()) {
               restartComposer.R(rowFactory);
            } else {
               restartComposer.F();
            }

            Composer rowUpdater = Updater.a(restartComposer);
            Updater.b(rowUpdater, rowPolicy, uiNode.c());
            Updater.b(rowUpdater, rowLocals, uiNode.e());
            Function2 setRowKeyHash = uiNode.b();
            // The key hash is written only when l() is true or the value read back with f()
            // differs from rowKeyHash, so an unchanged hash is not set again.
            if (rowUpdater.l() || !Intrinsics.areEqual(rowUpdater.f(), rowKeyHash)) {
               rowUpdater.G(rowKeyHash);
               rowUpdater.n(rowKeyHash, setRowKeyHash);
            }

            // rowContent, made from the clickable chain, is invoked before any child of the row is
            // emitted.
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            // The inner row gets its own modifier from Modifier.a with the values 16 and 12 and
            // the 1.0F argument through RowScope.a; currentModifier and clickHandler stay on the
            // outer row only.
            Modifier weighted = RowScope.a(RowScopeInstance.INSTANCE, PaddingKt.j(Modifier.a, Dp.n(16), Dp.n(12)), 1.0F, false, 2, null);
            Alignment.Vertical innerAlignment = alignment.h();
            restartComposer.e(693286680);
            MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(arrangement.f(), innerAlignment, restartComposer, 48);
            restartComposer.e(-1323940314);
            int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap innerLocals = restartComposer.C();
            Function0<ComposeUiNode> innerFactory = uiNode.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerContent = LayoutKt.materializerOf(weighted);
            if (!(restartComposer.u() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }

            restartComposer.r();
            if (restartComposer.l()) {
               restartComposer.R(innerFactory);
            } else {
               restartComposer.F();
            }

            Composer innerUpdater = Updater.a(restartComposer);
            Updater.b(innerUpdater, innerPolicy, uiNode.c());
            Updater.b(innerUpdater, innerLocals, uiNode.e());
            Function2 setInnerKeyHash = uiNode.b();
            if (innerUpdater.l() || !Intrinsics.areEqual(innerUpdater.f(), innerKeyHash)) {
               innerUpdater.G(innerKeyHash);
               innerUpdater.n(innerKeyHash, setInnerKeyHash);
            }

            innerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            // Each branch passes its own key to e() (-15610537 for the badge, -15610430 for the
            // icon) and calls M() before leaving, so the two alternatives never share a key.
            if (hasFilters) {
               restartComposer.e(-15610537);
               // A null modifier with defaults 1 makes FilterIndicator fall back to Modifier.a;
               // the raw count is passed, so 15 reaches FilterIndicator and is shown through its
               // overflow string.
               FilterIndicator((Modifier)null, filterUIViewState.getFilterCounts(), restartComposer, 0, 1);
               restartComposer.M();
            } else {
               restartComposer.e(-15610430);
               FilterIconButton((Modifier)null, restartComposer, 0, 1);
               restartComposer.M();
            }

            // defaults 0 means isPrepaidAccount is used exactly as given and chooses which
            // description FilterText shows.
            FilterText(filterUIViewState.isPrepaidAccount(), restartComposer, 0, 0);
            // These four calls close the inner row in reverse order of its openings: M() for
            // e(2058660585), O() for r(), then M() for e(-1323940314) and for e(693286680).
            restartComposer.M();
            restartComposer.O();
            restartComposer.M();
            restartComposer.M();
            // Key -1194706283 wraps the optional ClearButton and is closed by M() on both
            // outcomes, so e() and M() are called whether or not the button appears.
            restartComposer.e(-1194706283);
            if (hasFilters) {
               // dirty >> 9 & 14 moves onClearClick's slot from bits 10 to 12 down to bits 1 to 3,
               // ClearButton's only slot: 2048 becomes 4 and 1024 becomes 2.
               ClearButton(currentClearClick, restartComposer, (dirty >> 9 & 14) | 0);
            }

            // These five calls close the outer row in reverse: M() for -1194706283, M() for
            // 2058660585, O() for r(), then M() for -1323940314 and for 693286680.
            restartComposer.M();
            restartComposer.M();
            restartComposer.O();
            restartComposer.M();
            restartComposer.M();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // The lambda captures the resolved modifier and callbacks along with the original defaults,
      // so a rerun sees the same defaults bits and applies the same replacements again.
      Function0 finalClearClick = currentClearClick;
      ScopeUpdateScope scope = restartComposer.w();
      if (scope != null) {
         Modifier finalModifier = currentModifier;
         Function0 finalFilterClick = currentFilterClick;
         final class RestartFilterContainer extends Lambda implements Function2 {
            RestartFilterContainer() {
               super(2);
            }

            public final void invoke(Composer nextComposer, int nextChanged) {
               FilterContainerKt.FilterContainer(finalModifier, filterUIViewState, finalFilterClick, finalClearClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new RestartFilterContainer());
      }
   }

   /**
    * Shown in place of the badge when no filter is counted; the icon comes from
    * IntResourceIdsC.filterIcon with a null String argument, and the modifier falls back to
    * Modifier.a under defaults bit 1.
    */
   public static final void FilterIconButton(Modifier modifier, Composer composer, int changed, int defaults) {
      Composer restartComposer = composer.p(-188248825);
      int modifierDefault = defaults & 1;
      int dirty;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         if (restartComposer.Q(modifier)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty = changed | dirty;
      } else {
         dirty = changed;
      }

      // Same skip rule as ClearButton, applied to the modifier's slot; a defaulted modifier
      // carries 6, which still reduces to 2.
      if ((dirty & 11) == 2 && restartComposer.s()) {
         restartComposer.z();
      } else {
         if (modifierDefault != 0) {
            modifier = Modifier.a;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-188248825, changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterIconButton (FilterContainer.kt:99)");
         }

         // 24 and 32 are the same values FilterIndicator passes to its padding and size calls, so
         // the icon and the badge are built with matching numbers.
         float endPadding = Dp.n(24);
         float zero = 0;
         Modifier iconModifier = SizeKt.q(PaddingKt.m(modifier, 0.0F, Dp.n(zero), endPadding, Dp.n(zero), 1, null), Dp.n(32));
         IconKt.a(PainterResources_androidKt.d(IntResourceIdsC.filterIcon, restartComposer, 0), (String)null, iconModifier, 0L, restartComposer, 56, 8);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // The restart lambda passes the modifier as resolved plus the original defaults, so bit 1 is
      // applied again on a rerun.
      ScopeUpdateScope scope = restartComposer.w();
      if (scope != null) {
         Modifier finalModifier = modifier;
         final class RestartFilterIconButton extends Lambda implements Function2 {
            RestartFilterIconButton() {
               super(2);
            }

            public final void invoke(Composer nextComposer, int nextChanged) {
               FilterContainerKt.FilterIconButton(finalModifier, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new RestartFilterIconButton());
      }
   }

   /**
    * Draws count as text centered in a round badge; FilterContainer calls it only for counts above
    * zero.
    */
   public static final void FilterIndicator(Modifier modifier, int count, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Composer restartComposer = composer.p(-310191620);
      int modifierDefault = defaults & 1;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty = changed | 6;
         currentModifier = modifier;
      } else if ((changed & 14) == 0) {
         currentModifier = modifier;
         dirty = (restartComposer.Q(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
      }

      // The count slot uses h(count), the int counterpart of the Q and k checks. Mask 91 keeps bit
      // 0 and the outer bits of both slots, and 18 is 2 + 16, so the skip needs the lower code in
      // both slots.
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= restartComposer.h(count) ? 32 : 16;
      }

      if ((dirty & 91) == 18 && restartComposer.s()) {
         restartComposer.z();
      } else {
         if (modifierDefault != 0) {
            currentModifier = Modifier.a;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-310191620, changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterIndicator (FilterContainer.kt:111)");
         }

         // The label is chosen between e(-1937112977) and M(): 3 becomes "3" and 9 becomes "9",
         // while 10 and 42 both show the same filterCountOverflow string.
         restartComposer.e(-1937112977);
         // Counts of ten or more show a string resource instead of the number.
         String countText = count < 10 ? String.valueOf(count) : StringResources_androidKt.a(StringResourceIds.filterCountOverflow, restartComposer, 0);
         restartComposer.M();
         Modifier sized = SizeKt.q(PaddingKt.m(currentModifier, 0.0F, 0.0F, Dp.n(24), 0.0F, 11, null), Dp.n(32));
         MaterialTheme theme = MaterialTheme.INSTANCE;
         int themeStable = MaterialTheme.$stable;
         // The background pairs AppColors.indicatorBackground of the current theme with
         // RoundedCornerShapeKt.getCircleShape(), giving the badge its round outline behind the
         // count.
         Modifier badge = BackgroundKt.c(sized, AppColors.indicatorBackground(theme.a(restartComposer, themeStable | 0)), RoundedCornerShapeKt.getCircleShape());
         Alignment center = Alignment.Companion.d();
         restartComposer.e(733328855);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false, restartComposer, 6);
         restartComposer.e(-1323940314);
         int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap boxLocals = restartComposer.C();
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0<ComposeUiNode> boxFactory = uiNode.a();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(badge);
         if (!(restartComposer.u() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.r();
         if (restartComposer.l()) {
            restartComposer.R(boxFactory);
         } else {
            restartComposer.F();
         }

         Composer boxUpdater = Updater.a(restartComposer);
         Updater.b(boxUpdater, boxPolicy, uiNode.c());
         Updater.b(boxUpdater, boxLocals, uiNode.e());
         Function2 setBoxKeyHash = uiNode.b();
         if (boxUpdater.l() || !Intrinsics.areEqual(boxUpdater.f(), boxKeyHash)) {
            boxUpdater.G(boxKeyHash);
            boxUpdater.n(boxKeyHash, setBoxKeyHash);
         }

         boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
         restartComposer.e(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.a;
         Modifier textModifier = PaddingKt.i(Modifier.a, Dp.n(0));
         // Text size comes from textSize(20). The text color comes from the theme, and the text is
         // aligned by TextAlign.Companion.a().
         long fontSize = TextUnitKt.getSp(UiExtensionsKt.textSize(20, restartComposer, 6));
         int textAlign = TextAlign.Companion.a();
         TextStyle textStyle = new TextStyle(theme.a(restartComposer, 0 | themeStable).t(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
         TextKt.b(countText, textModifier, 0L, fontSize, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, textStyle, restartComposer, 48, 0, 65012);
         // Closing calls mirror the box's openings in reverse: M() for e(2058660585), O() for r(),
         // then M() for e(-1323940314) and for e(733328855).
         restartComposer.M();
         restartComposer.O();
         restartComposer.M();
         restartComposer.M();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // The restart lambda captures the resolved modifier and count with the original defaults, so
      // a rerun draws the same count this call was given.
      ScopeUpdateScope scope = restartComposer.w();
      if (scope != null) {
         Modifier finalModifier = currentModifier;
         final class RestartFilterIndicator extends Lambda implements Function2 {
            RestartFilterIndicator() {
               super(2);
            }

            public final void invoke(Composer nextComposer, int nextChanged) {
               FilterContainerKt.FilterIndicator(finalModifier, count, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new RestartFilterIndicator());
      }
   }

   /**
    * Stacks two texts in a column: the filterTitle string, then a description chosen by
    * isPrepaidAccount; defaults bit 1 forces isPrepaidAccount to false.
    */
   public static final void FilterText(boolean isPrepaidAccount, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Composer restartComposer = composer.p(-1719728958);
      int prepaidDefault = defaults & 1;
      if (prepaidDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         int prepaidChanged;
         // The boolean slot is checked with c(isPrepaidAccount), which sets 4 or 2 just as the
         // object checks do elsewhere.
         if (restartComposer.c(isPrepaidAccount)) {
            prepaidChanged = 4;
         } else {
            prepaidChanged = 2;
         }

         dirty = changed | prepaidChanged;
      }

      if ((dirty & 11) == 2 && restartComposer.s()) {
         restartComposer.z();
      } else {
         // The default replaces isPrepaidAccount only on the body path; on the skip path the
         // restart lambda captures the passed value, and defaults 1 resets it on rerun.
         if (prepaidDefault != 0) {
            isPrepaidAccount = false;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1719728958, changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterText (FilterContainer.kt:86)");
         }

         restartComposer.e(-483455358);
         Modifier columnModifier = Modifier.a;
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.g(), Alignment.Companion.j(), restartComposer, 0);
         restartComposer.e(-1323940314);
         int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap columnLocals = restartComposer.C();
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0<ComposeUiNode> columnFactory = uiNode.a();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
         if (!(restartComposer.u() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.r();
         if (restartComposer.l()) {
            restartComposer.R(columnFactory);
         } else {
            restartComposer.F();
         }

         Composer columnUpdater = Updater.a(restartComposer);
         Updater.b(columnUpdater, columnPolicy, uiNode.c());
         Updater.b(columnUpdater, columnLocals, uiNode.e());
         Function2 setColumnKeyHash = uiNode.b();
         if (columnUpdater.l() || !Intrinsics.areEqual(columnUpdater.f(), columnKeyHash)) {
            columnUpdater.G(columnKeyHash);
            columnUpdater.n(columnKeyHash, setColumnKeyHash);
         }

         columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
         restartComposer.e(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The title uses the theme text style from c(...).b() unchanged, while the description
         // below copies c(...).c() with the color from DurationExtensionsKt.descriptionTextColor.
         TextKt.b(StringResources_androidKt.a(StringResourceIds.filterTitle, restartComposer, 0), (Modifier)null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.c(restartComposer, MaterialTheme.$stable | 0).b(), restartComposer, 0, 0, 65534);
         String description;
         // true selects prepaidFilterDescription; false, including the defaulted case, selects
         // filterDescription. The title above does not depend on this flag.
         if (isPrepaidAccount) {
            description = StringResources_androidKt.a(StringResourceIds.prepaidFilterDescription, restartComposer, 0);
         } else {
            description = StringResources_androidKt.a(StringResourceIds.filterDescription, restartComposer, 0);
         }

         TextKt.b(description, (Modifier)null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(MaterialTheme.INSTANCE.c(restartComposer, MaterialTheme.$stable | 0).c(), DurationExtensionsKt.descriptionTextColor(MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable | 0)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), restartComposer, 0, 0, 65534);
         // Closing calls mirror the column's openings in reverse: M() for e(2058660585), O() for
         // r(), then M() for e(-1323940314) and for e(-483455358).
         restartComposer.M();
         restartComposer.O();
         restartComposer.M();
         restartComposer.M();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // The restart lambda captures isPrepaidAccount as resolved together with the original
      // defaults, then calls FilterText again.
      ScopeUpdateScope scope = restartComposer.w();
      if (scope != null) {
         boolean finalPrepaidAccount = isPrepaidAccount;
         final class RestartFilterText extends Lambda implements Function2 {
            RestartFilterText() {
               super(2);
            }

            public final void invoke(Composer nextComposer, int nextChanged) {
               FilterContainerKt.FilterText(finalPrepaidAccount, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new RestartFilterText());
      }
   }
}
