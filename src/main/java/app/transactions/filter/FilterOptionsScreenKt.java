/*
 * Renders the transaction filter screen in Compose. filterOptionsScreen resolves a view model,
 * either passed in or taken from the current ViewModelStoreOwner, and remembers a saveable
 * bottom-sheet flag. It fills a scaffold with an app bar slot, which is filterOptionsAppBar with
 * back and clear-all callbacks, and a content slot. The content slot shows the sheet while the
 * flag is true, then the lazy filter list above a card holding ctaButton. Each composable opens a
 * restart group, folds per-parameter change flags into one int, skips or draws, and registers a
 * lambda that reruns it. The option list sets the sheet flag true and the sheet's callback sets it
 * false.
 */
package app.transactions.filter;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import com.calviren.citylink.AppStrings;
import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;
import com.calviren.citylink.features.financialtransactions.presentation.transactions.UnrecordedLpnBottomSheetKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.font.FontWeight;

import java.util.Locale;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.CardDefaults;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

/**
 * All three composables share one encoding of the changed int. Bit 0 stands alone, and each
 * parameter, in declaration order, takes three bits: the first bits 1–3, the second 4–6, the third
 * 7–9 and the fourth 10–12. Within a slot, 2, 16, 128 or 1024 means the value matched the last
 * pass, and twice that means it differed. The defaults int has one bit per parameter in the same
 * order.
 */
public final class FilterOptionsScreenKt {
    /**
     * Filled button showing one text label. The modifier defaults to androidx.compose.ui.Modifier.Companion and the text to an
     * empty string.
     */
    private static final void ctaButton(androidx.compose.ui.Modifier modifier, String text, kotlin.jvm.functions.Function0<Unit> onClick, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        // dirty starts as the caller's flags. Each parameter block below fills its slot only when
        // the caller left that slot at zero, so slots the caller already settled are never
        // recomputed. For example, CtaCardContent passes 6, so the modifier is taken as is while
        // the text and onClick are checked here.
        int dirty = changed;
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1855743282);
        // Bit 0 of defaults marks the modifier as omitted, bit 1 the text and bit 2 onClick. An
        // omitted parameter gets slot value 6, 0x30 or 0x180. Its lower bit survives the 0x2db
        // mask below, so an omitted parameter never prevents skipping.
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            // changed() reports whether the value differs from the one recorded at this position
            // on the last pass, and records the new value. These checks must therefore run in the
            // same order on every pass. For example, with changed 0 and an equal modifier, dirty
            // becomes 2.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        int textDefault = defaults & 2;
        String actualText;
        if (textDefault != 0) {
            dirty |= 0x30;
            actualText = text;
        } else if ((changed & 0x70) == 0) {
            actualText = text;
            // The text uses the same pair moved up three bits: 32 when it differs and 16 when it
            // is equal.
            dirty |= restartComposer.changed(text) ? 32 : 16;
        } else {
            actualText = text;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // onClick is compared with changedInstance, by identity rather than by equals. A new
            // function object on each pass therefore counts as changed (256), even if it does the
            // same thing.
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        // flags is the final, effectively final mask that ButtonContent reads. The restart lambda
        // does not use it and passes the caller's changed instead.
        int flags = dirty;
        // 0x2db keeps bit 0 and the low and top bit of each of the three slots. 146 is 2 + 16 +
        // 128, which means every slot holds only its low flag and the force bit is clear. Only
        // then, and only if getSkipping() also returns true, does the skipToGroupEnd() branch replace drawing.
        if ((flags & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are resolved only on the drawing path. On the skipToGroupEnd() branch the passed values
            // stay in place, and the restart below sends the same defaults mask so they are
            // resolved again on the next run.
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.Modifier.Companion;
            }
            actualText = textDefault != 0 ? "" : actualText;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1855743282, flags, -1,
                        "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.CTAButton (FilterOptionsScreen.kt:141)");
            }
            // The button's colours start from the theme's primary colour.
            androidx.compose.material3.ButtonColors colors = FilterScreenInterop.buttonColors(FilterScreenInterop.primaryColor(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable | 0)), restartComposer,
                    0);
            androidx.compose.foundation.shape.RoundedCornerShape shape = FilterScreenInterop.roundedCornerShape(androidx.compose.ui.unit.DpKt.getDp(4));
            // actualText is reassigned above, so it is copied into label, an effectively final
            // local that ButtonContent can capture, as Java requires for local classes.
            String label = actualText;
            // Content slot of the Button: draws label in the theme's onPrimary colour with size 14
            // and letter spacing 0.75 through centeredTextStyle. Each drawing pass declares and
            // creates it again, and composableLambda stores it in the composer under 247737566,
            // the same key it traces.
            final class ButtonContent extends Lambda implements Function3 {
                public final void content(RowScope $this$Button, androidx.compose.runtime.Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                    if ((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(247737566, contentChanged, -1,
                                    "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.CTAButton.<anonymous> (FilterOptionsScreen.kt:151)");
                        }
                        String buttonText = label;
                        float fontSize = 14;
                        long textColor = FilterScreenInterop.onPrimaryColor(MaterialTheme.INSTANCE.getColorScheme(contentComposer, MaterialTheme.$stable | 0));
                        float letterSpacing = 0.75F;
                        // flags >> 3 & 0xe moves the text slot (bits 4–6) into the first slot
                        // (bits 1–3), because buttonText is styledText's first argument. Unchanged
                        // text 16 becomes 2, and changed text 32 becomes 4.
                        FilterScreenInterop.styledText(buttonText, androidx.compose.ui.Modifier.Companion,
                                FilterScreenInterop.centeredTextStyle(textColor, fontSize, letterSpacing), contentComposer, flags >> 3 & 0xe);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                ButtonContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object o, Object o2, Object o3) {
                    content((RowScope) o, (androidx.compose.runtime.Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Button takes onClick first and the modifier second. So flags >> 6 & 0xe moves
            // onClick's slot down to bits 1–3, and flags << 3 & 0x70 moves the modifier slot up to
            // bits 4–6. For example, onClick 128 and modifier 2 give 2 | 16.
            ButtonKt.Button(onClick, actualModifier, false, shape, colors, null, null, null, null,
                    (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 247737566, true, new ButtonContent()), restartComposer,
                    flags >> 6 & 0xe | 0x30000000 | flags << 3 & 0x70, 484);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // No restart is registered when endRestartGroup() returns null.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Effectively final copies for CtaButtonRestart. They hold the resolved modifier and
            // text on the drawing path and the passed values on the skipping path. Because
            // defaults is passed again, an omitted value is resolved anew either way.
            androidx.compose.ui.Modifier restartModifier = actualModifier;
            String restartText = actualText;
            // Runs this composable again with the same arguments when it is recomposed.
            final class CtaButtonRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                CtaButtonRestart() {
                    super(2);
                }

                /**
                 * changed | 1 sets bit 0 before updateChangedFlags. The force argument from the
                 * scope is not used, and defaults goes through unchanged.
                 */
                public final void recompose(androidx.compose.runtime.Composer recomposeComposer, int force) {
                    FilterOptionsScreenKt.callCtaButton(restartModifier, restartText, onClick, recomposeComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    recompose((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new CtaButtonRestart());
        }
    }

    /**
     * App bar composable. Its title comes from getDateLabelComposable, the navigation slot holds
     * an icon button that calls onBack, and the actions slot holds an uppercase clear-all text
     * that calls onClearAll. clearAllEnabled selects only that text's colour, full or at alpha
     * 0.5. Defaults bits 0 to 3 map to modifier, onBack, onClearAll and clearAllEnabled.
     */
    private static final void filterOptionsAppBar(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0<Unit> onBack, kotlin.jvm.functions.Function0<Unit> onClearAll,
            boolean clearAllEnabled, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty = changed;
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(356770979);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // onBack is compared by identity. The screen passes a new BackAction on each run of
            // its app bar slot, so this slot then reads as changed (32).
            dirty |= restartComposer.changedInstance(onBack) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // The same holds for onClearAll, which gets a new ClearAllFilterAction on each run and
            // then reads as changed (256).
            dirty |= restartComposer.changedInstance(onClearAll) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            // The Boolean goes through changed(boolean): 2048 when it differs from the last pass
            // and 1024 when it is equal.
            dirty |= restartComposer.changed(clearAllEnabled) ? 2048 : 1024;
        }
        int flags = dirty;
        // 0x16db keeps bit 0 and the low and top bit of all four slots. 1170 = 2 + 16 + 128 +
        // 1024, so the bar is skipped only when all four arguments are unchanged or omitted, bit 0
        // is clear and the composer is skipping.
        if ((flags & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(356770979, flags, -1,
                        "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsAppBar (FilterOptionsScreen.kt:166)");
            }
            // fillMaxWidth is applied on top of the passed or default modifier.
            androidx.compose.ui.Modifier barModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(actualModifier, 1.0F);
            // The bar colours derive from the theme's primary colour, read from MaterialTheme in
            // this composition.
            TopAppBarColors barColors = FilterScreenInterop.topAppBarColors(FilterScreenInterop.primaryColor(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable | 0)), restartComposer,
                    0);
            // Navigation slot: captures onBack from the enclosing call and shows an icon button
            // whose click goes through a remembered InvokeBackAction.
            final class NavigationIconContent extends Lambda implements kotlin.jvm.functions.Function2 {
                public final void content(androidx.compose.runtime.Composer iconComposer, int iconChanged) {
                    // 0xb keeps bits 0, 1 and 3. Only the value 2 (bit 1 alone), together with a
                    // skipping composer, skips this slot.
                    if ((iconChanged & 0xb) == 2 && iconComposer.getSkipping()) {
                        iconComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1007726179, iconChanged, -1,
                                    "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsAppBar.<anonymous> (FilterOptionsScreen.kt:181)");
                        }
                        kotlin.jvm.functions.Function0<Unit> backAction = onBack;
                        // A new InvokeBackAction is made only when the changed check on onBack returns
                        // true or the stored slot equals androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored
                        // instance is reused, so the icon button receives the same object across
                        // passes.
                        iconComposer.startReplaceableGroup(1157296644);
                        boolean actionChanged = iconComposer.changed(backAction);
                        Object remembered = iconComposer.rememberedValue();
                        if (actionChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new InvokeBackAction(backAction);
                            iconComposer.updateRememberedValue(remembered);
                        }
                        iconComposer.endReplaceableGroup();
                        // The icon button gets the remembered wrapper, not onBack itself, and the
                        // composable from getSectionTitleComposable as its content.
                        IconButtonKt.IconButton((kotlin.jvm.functions.Function0) remembered, null, false, null, null,
                                FilterOptionsComposables.Instance.getSectionTitleComposable(), iconComposer, 196608,
                                30);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                NavigationIconContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    content((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Actions slot: builds the uppercase clear-all label, padded 8 dp on each side. It is
            // clickable through a remembered InvokeClearAllAction and coloured according to
            // clearAllEnabled.
            final class AppBarActions extends Lambda implements Function3 {
                public final void content(RowScope $this$TopAppBar, androidx.compose.runtime.Composer actionsComposer, int actionsChanged) {
                    Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
                    if ((actionsChanged & 0x51) == 16 && actionsComposer.getSkipping()) {
                        actionsComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1509233940, actionsChanged, -1,
                                    "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsAppBar.<anonymous> (FilterOptionsScreen.kt:190)");
                        }
                        // Locale.ROOT keeps the uppercase form the same under every device locale.
                        String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(AppStrings.clearAll, actionsComposer, 0).toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(label, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                        androidx.compose.ui.Modifier paddedModifier = FilterScreenInterop.paddingHorizontal(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.unit.DpKt.getDp(8));
                        kotlin.jvm.functions.Function0<Unit> clearAction = onClearAll;
                        actionsComposer.startReplaceableGroup(1157296644);
                        // As in the navigation slot, a new InvokeClearAllAction is stored only
                        // when onClearAll differs or the slot is still empty.
                        boolean actionChanged = actionsComposer.changed(clearAction);
                        Object remembered = actionsComposer.rememberedValue();
                        if (actionChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new InvokeClearAllAction(clearAction);
                            actionsComposer.updateRememberedValue(remembered);
                        }
                        actionsComposer.endReplaceableGroup();
                        androidx.compose.ui.Modifier clickableModifier = FilterScreenInterop.clickable(paddedModifier,
                                (kotlin.jvm.functions.Function0) remembered);
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeFlags = MaterialTheme.$stable;
                        // The base style is bodyMedium from the theme's typography. boldTextStyle
                        // then applies the chosen colour and letter spacing 0.75.
                        TextStyle baseStyle = theme.getTypography(actionsComposer, themeFlags | 0).getBodyMedium();
                        long textColor;
                        // Dimmed text while clearing is not enabled.
                        if (clearAllEnabled) {
                            // Each colour branch opens its own group, and both branches close
                            // through the shared endReplaceableGroup() call after them.
                            actionsComposer.startReplaceableGroup(-1424525348);
                            textColor = FilterScreenInterop.backgroundColor(theme.getColorScheme(actionsComposer, themeFlags | 0));
                        } else {
                            actionsComposer.startReplaceableGroup(-1424525297);
                            // For example, when isAllSelectedUiState holds true the screen passes
                            // clearAllEnabled false, so the label uses the background colour at
                            // alpha 0.5. The clickable modifier is built the same way in both
                            // cases.
                            textColor = FilterScreenInterop.colorWithAlpha(FilterScreenInterop.backgroundColor(theme.getColorScheme(actionsComposer, themeFlags | 0)), 0.5F);
                        }
                        actionsComposer.endReplaceableGroup();
                        FilterScreenInterop.styledText(label, clickableModifier,
                                FilterScreenInterop.boldTextStyle(baseStyle, textColor, 0.75F), actionsComposer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                AppBarActions() {
                    super(3);
                }

                @Override
                public Object invoke(Object o, Object o2, Object o3) {
                    content((RowScope) o, (androidx.compose.runtime.Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The title slot is the shared composable from getDateLabelComposable. Both slot
            // lambdas are stored with composableLambda under the keys they also pass to
            // traceEventStart.
            FilterScreenInterop.topAppBar(FilterOptionsComposables.Instance.getDateLabelComposable(), barModifier,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -1007726179, true, new NavigationIconContent()),
                    (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 1509233940, true, new AppBarActions()), barColors,
                    restartComposer, 3462);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Effectively final copy of the modifier for AppBarRestart. The callbacks and
            // clearAllEnabled are parameters and already effectively final.
            androidx.compose.ui.Modifier restartModifier = actualModifier;
            // Runs this composable again with the same arguments when it is recomposed.
            final class AppBarRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                AppBarRestart() {
                    super(2);
                }

                /**
                 * Reruns the bar with the same callbacks and flag, with bit 0 set on changed and
                 * the same defaults.
                 */
                public final void recompose(androidx.compose.runtime.Composer recomposeComposer, int force) {
                    FilterOptionsScreenKt.callFilterOptionsAppBar(restartModifier, onBack, onClearAll,
                            clearAllEnabled, recomposeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    recompose((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new AppBarRestart());
        }
    }

    /**
     * Screen entry point. The modifier and model may be omitted through defaults bits 0 and 1,
     * which gives Modifier.Companion and a view model from the current owner. The sheet flag is
     * created here and handed to both the list and the body, so the two share it.
     */
    public static final void filterOptionsScreen(androidx.compose.ui.Modifier modifier, FilterTransactionsViewModel model,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty = changed;
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1472545766);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        int modelDefault = defaults & 2;
        FilterTransactionsViewModel actualModel;
        // The early skip is tried only when the model was omitted. dirty | 0x10 marks the model
        // slot as unchanged, 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 = 2 + 16 needs an unchanged
        // or omitted modifier with bit 0 clear. When a model is passed, this check is false and
        // the screen always draws.
        if (modelDefault == 2 && ((modelDefault != 0 ? dirty | 0x10 : dirty) & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            actualModel = model;
        } else {
            // startDefaults opens the group that holds the default computation. endDefaults below
            // closes it on both paths, so the view model lookup can be skipped as one unit.
            restartComposer.startDefaults();
            // When bit 0 is set and getDefaultsInvalid() returns false, no defaults are computed and the passed
            // values are kept.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                // Only the defaults group is skipped here. The screen itself is still drawn below,
                // using the passed values.
                restartComposer.skipToGroupEnd();
                actualModel = model;
            } else {
                actualModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : actualModifier;
                if (modelDefault != 0) {
                    // Default view model obtained from the current ViewModelStoreOwner.
                    restartComposer.startReplaceableGroup(1729797275);
                    // getCurrent returns null when no ViewModelStoreOwner is provided in the
                    // composition.
                    ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 6);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    // An owner that implements HasDefaultViewModelProviderFactory supplies its own creation extras; any other
                    // owner gets androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE.
                    androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                            ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                    // viewModel returns the FilterTransactionsViewModel already held in the
                    // owner's ViewModelStore and creates one only on the first request. Later
                    // passes and recreations under the same owner therefore share one instance.
                    // The key and factory are null.
                    ViewModel created = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(FilterTransactionsViewModel.class, owner, null, null, extras,
                            restartComposer, 36936, 0);
                    restartComposer.endReplaceableGroup();
                    actualModel = (FilterTransactionsViewModel) created;
                } else {
                    actualModel = model;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1472545766, changed, -1,
                        "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsScreen (FilterOptionsScreen.kt:51)");
            }
            // No inputs are given, so VisibilityStateFactory creates the state once, and autoSaver
            // stores the Boolean in saved instance state. After recreation, the saved value is
            // restored instead of the factory being called again.
            MutableState sheetVisible = androidx.compose.runtime.saveable.RememberSaveableKt.<Boolean>rememberSaveable(new Object[0], androidx.compose.runtime.saveable.SaverKt.autoSaver(), null, VisibilityStateFactory.INSTANCE, restartComposer,
                    3080, 6);
            // Effectively final copy of the resolved model for AppBarSlot and ScreenContent to
            // capture.
            FilterTransactionsViewModel viewModel = actualModel;
            // Top bar slot: builds a new BackAction and ClearAllFilterAction on every run and
            // derives clearAllEnabled as the negation of isAllSelectedUiState.
            final class AppBarSlot extends Lambda implements kotlin.jvm.functions.Function2 {
                public final void content(androidx.compose.runtime.Composer slotComposer, int slotChanged) {
                    if ((slotChanged & 0xb) == 2 && slotComposer.getSkipping()) {
                        slotComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1625782442, slotChanged, -1,
                                    "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsScreen.<anonymous> (FilterOptionsScreen.kt:60)");
                        }
                        // A null modifier with defaults 1 gives the bar Modifier.Companion, and
                        // changed 0 leaves every slot for the bar to check itself. The state value
                        // is cast to Boolean and unboxed, so a null value throws
                        // NullPointerException.
                        FilterOptionsScreenKt.callFilterOptionsAppBar(null, new BackAction(viewModel),
                                new ClearAllFilterAction(viewModel),
                                !(Boolean) viewModel.isAllSelectedUiState().getValue(), slotComposer, 0, 1);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                AppBarSlot() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    content((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Stored with composableLambda under 1625782442, the same key AppBarSlot passes to
            // traceEventStart.
            androidx.compose.runtime.internal.ComposableLambda appBar = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 1625782442, true, new AppBarSlot());
            // Effectively final copy of the resolved modifier for ScreenContent, which applies the
            // scaffold padding to it.
            androidx.compose.ui.Modifier contentModifier = actualModifier;
            // Scaffold body: receives the scaffold's padding, shows the bottom sheet while the
            // flag is true, then lays out the list and the card in a column.
            final class ScreenContent extends Lambda implements Function3 {
                public final void content(PaddingValues paddingValues, androidx.compose.runtime.Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                    // The body fills its own padding slot when the caller left bits 1–3 empty:
                    // changed(paddingValues) gives 4 when the padding differs and 2 when it is
                    // equal. Skipping then needs 18 under 0x5b, meaning unchanged padding plus bit
                    // 4 from the caller, with bits 0, 3 and 6 clear.
                    if ((((contentChanged & 0xe) == 0
                            ? (contentComposer.changed(paddingValues) ? 4 : 2) | contentChanged
                            : contentChanged) & 0x5b) == 18 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-967409803, contentChanged, -1,
                                    "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsScreen.<anonymous> (FilterOptionsScreen.kt:69)");
                        }
                        // The conditional sheet sits in its own replaceable group, so showing or
                        // hiding it does not shift the positions of the column's groups that
                        // follow.
                        contentComposer.startReplaceableGroup(2112183916);
                        if (FilterOptionsScreenKt.readSheetVisible(sheetVisible)) {
                            MutableState<Boolean> visibleState = sheetVisible;
                            contentComposer.startReplaceableGroup(1157296644);
                            boolean stateChanged = contentComposer.changed(visibleState);
                            Object remembered = contentComposer.rememberedValue();
                            // A new HideSheetAction is stored only when the state object differs
                            // or the slot is empty, so the sheet receives the same callback
                            // instance across passes.
                            if (stateChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                remembered = new HideSheetAction(visibleState);
                                contentComposer.updateRememberedValue(remembered);
                            }
                            contentComposer.endReplaceableGroup();
                            // Null first argument with defaults 1. When the sheet invokes the
                            // remembered action, the flag becomes false, and the next pass of this
                            // body no longer adds the sheet.
                            UnrecordedLpnBottomSheetKt.UnrecordedLpnBottomSheet(null, (kotlin.jvm.functions.Function0) remembered,
                                    contentComposer, 0, 1);
                        }
                        contentComposer.endReplaceableGroup();
                        // The scaffold padding is applied to the passed modifier before
                        // fillMaxSize, so the column fills only the area inside that padding.
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(
                                androidx.compose.foundation.layout.PaddingKt.padding(contentModifier, paddingValues), 1.0F);
                        FilterTransactionsViewModel columnModel = viewModel;
                        MutableState<Boolean> columnSheetVisible = sheetVisible;
                        // Inline column layout. This group, the -1323940314 group and the
                        // 2058660585 group opened below, together with the node, are closed in
                        // reverse order after the card. Each start needs its matching end, or the
                        // composer's group structure is corrupted.
                        contentComposer.startReplaceableGroup(-483455358);
                        // Column measure policy with top arrangement and start alignment.
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), contentComposer, 0);
                        contentComposer.startReplaceableGroup(-1323940314);
                        // The current composite key hash is read before the node is created and is
                        // written to the node below.
                        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeConstructor = nodeFactory.getConstructor();
                        androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(contentComposer, columnModifier);
                        if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        // A layout node is created while the composer is inserting, as on the
                        // first pass. Otherwise the existing node is reused.
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(nodeConstructor);
                        } else {
                            contentComposer.useNode();
                        }
                        androidx.compose.runtime.Composer updater = contentComposer;
                        // The measure policy, composition locals, key hash and modifier are
                        // written to the node in this order, with the modifier last.
                        FilterScreenInterop.updateNode(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
                        FilterScreenInterop.updateNode(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setKeyHash = nodeFactory.getSetCompositeKeyHash();
                        // The composite key hash is written only when getInserting() returns true or the
                        // stored value differs from the current hash.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setKeyHash);
                        }
                        FilterScreenInterop.updateNode(updater, materializedModifier, nodeFactory.getSetModifier());
                        contentComposer.startReplaceableGroup(2058660585);
                        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeFlags = MaterialTheme.$stable;
                        // The list comes first, given the 1.0F factor and the theme's background colour
                        // as its background. The CTA card follows below it.
                        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(columnScope.weight(
                                FilterScreenInterop.background(modifierCompanion,
                                        FilterScreenInterop.backgroundColor(theme.getColorScheme(contentComposer, themeFlags | 0))), 1.0F,
                                true), null, null, false, null, null, null, true,
                                new FilterListContent(columnModel, columnSheetVisible), contentComposer, 0, 254);
                        CardDefaults cardDefaults = CardDefaults.INSTANCE;
                        float elevation = androidx.compose.ui.unit.DpKt.getDp(8);
                        // Card elevation of 8 dp, corners of 0 dp, and the same background theme colour
                        // as the list.
                        CardElevation cardElevation = FilterScreenInterop.cardElevation(elevation, contentComposer,
                                6);
                        androidx.compose.foundation.shape.RoundedCornerShape cardShape = FilterScreenInterop.roundedCornerShape(androidx.compose.ui.unit.DpKt.getDp(0));
                        androidx.compose.material3.CardColors cardColors = FilterScreenInterop.cardColors(FilterScreenInterop.backgroundColor(theme.getColorScheme(contentComposer, themeFlags | 0)),
                                contentComposer, 0);
                        // The card fills the width and draws CtaCardContent, stored with
                        // composableLambda under -1589077363, the key CtaCardContent passes to
                        // traceEventStart.
                        CardKt.Card(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), cardShape,
                                cardColors, cardElevation, null,
                                (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(contentComposer, -1589077363, true, new CtaCardContent(columnModel)),
                                contentComposer, 196614, 16);
                        // Closes the 2058660585 group first, then the node, then the -1323940314
                        // and -483455358 groups, mirroring the starts above.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                ScreenContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object o, Object o2, Object o3) {
                    content((PaddingValues) o, (androidx.compose.runtime.Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The scaffold receives the top bar lambda first and the body lambda second. The body
            // is stored under -967409803, its trace key.
            FilterScreenInterop.scaffold((kotlin.jvm.functions.Function2) appBar,
                    (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -967409803, true, new ScreenContent()), restartComposer,
                    54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // On the drawing path, restartModel holds the resolved view model. ScreenRestart
            // passes defaults unchanged, with bit 1 still set, but changed | 1 sets bit 0. With
            // bit 0 set, the check inside the defaults group keeps this model and skips the lookup
            // unless getDefaultsInvalid() returns true.
            androidx.compose.ui.Modifier restartModifier = actualModifier;
            FilterTransactionsViewModel restartModel = actualModel;
            // Runs this composable again with the same arguments when it is recomposed.
            final class ScreenRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                ScreenRestart() {
                    super(2);
                }

                public final void recompose(androidx.compose.runtime.Composer recomposeComposer, int force) {
                    FilterOptionsScreenKt.filterOptionsScreen(restartModifier, restartModel, recomposeComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    recompose((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ScreenRestart());
        }
    }

    /**
     * Writes the shared flag. Under the structural equality policy from VisibilityStateFactory,
     * writing the value it already holds is not recorded as a change.
     */
    private static final void setSheetVisible(MutableState<Boolean> sheetVisible, boolean visible) {
        sheetVisible.setValue(visible);
    }

    /**
     * Unboxes the flag. VisibilityStateFactory starts it at false, and the two sheet actions only
     * ever write true or false.
     */
    private static final boolean isSheetVisible(MutableState<Boolean> sheetVisible) {
        return sheetVisible.getValue().booleanValue();
    }

    // Accessors for the private members, used by the lambda classes of this screen.
    public static final void callCtaButton(androidx.compose.ui.Modifier modifier, String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        ctaButton(modifier, text, onClick, composer, changed, defaults);
    }

    public static final void callFilterOptionsAppBar(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onClearAll,
            boolean clearAllEnabled, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        filterOptionsAppBar(modifier, onBack, onClearAll, clearAllEnabled, composer, changed, defaults);
    }

    public static final boolean readSheetVisible(MutableState sheetVisible) {
        return isSheetVisible(sheetVisible);
    }

    public static final void writeSheetVisible(MutableState sheetVisible, boolean visible) {
        setSheetVisible(sheetVisible, visible);
    }
}
