package app.transactions.filter;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.v0_2;

import b0.g0_2;
import b0.p0_2;

import com.calviren.citylink.AppStrings;
import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel;
import com.calviren.citylink.features.financialtransactions.presentation.transactions.UnrecordedLpnBottomSheetKt;

import e2.h0_2;

import j1.u1_2;

import font.d0_2;

import java.util.Locale;

import ku.q_2;

import lu.t_2;
import lu.u_2;

import p0.a0_2;
import p0.b0_2;
import p0.g3_2;
import p0.j2_2;
import p0.j4_2;
import p0.k4_2;
import p0.l4_2;
import p0.p_2;
import p0.r_2;
import p0.x1_2;
import p0.z_2;

import q2.y_2;

import app.compose.locals.i2_2;
import app.compose.locals.o1_2;
import app.compose.locals.o_2;
import app.compose.locals.s2_2;
import app.compose.locals.u2_2;
import app.compose.locals.w_2;
import app.compose.locals.z3_2;

import w1.j0_2;
import w1.x_2;

import yt.f0_2;

/**
 * Filter options screen with its app bar and call-to-action button. Each composable takes a
 * changed mask and a defaults mask. In changed, bit 0 is the force bit and each parameter has
 * three bits: slot 0 is bits 1–3 (0xe), slot 1 is bits 4–6 (0x70), slot 2 is bits 7–9 (0x380) and
 * slot 3 is bits 10–12 (0x1c00). In defaults, each parameter has one bit, set when the caller
 * leaves that parameter to its default.
 */
public final class FilterOptionsScreenKt {
    /**
     * Filled button showing one text label. The modifier defaults to d1.h_2.a_6 and the text to an
     * empty string.
     */
    private static final void ctaButton(d1.h_2 modifier, String text, ku.a_2<f0_2> onClick, r0.l_2 composer,
            int changed, int defaults) {
        // Starts from the caller's mask. Each slot the caller left at zero is filled with its high
        // value (4, 32, 256) when the composer check returns true, and with its low value (2, 16,
        // 128) when it returns false.
        int dirty = changed;
        r0.l_2 restartComposer = composer.p(-1855743282);
        int modifierDefault = defaults & 1;
        d1.h_2 actualModifier;
        // A defaulted slot gets 6 (4 | 2). That sets the slot's low bit and leaves its top bit
        // clear, so it passes the skip test below the same way an unchanged argument does.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.Q(modifier) ? 4 : 2) | changed;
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
            dirty |= restartComposer.Q(text) ? 32 : 16;
        } else {
            actualText = text;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.k(onClick) ? 256 : 128;
        }
        int flags = dirty;
        // 0x2db keeps bit 0 and the low and top bit of each of the three slots. 146 is 2 + 16 +
        // 128, which means every slot holds only its low flag and the force bit is clear. Only
        // then, and only if s() also returns true, does the z() branch replace drawing.
        if ((flags & 0x2db) == 146 && restartComposer.s()) {
            restartComposer.z();
        } else {
            // Defaults are resolved only on the drawing path. On the z() branch the passed values
            // stay in place, and the restart below sends the same defaults mask so they are
            // resolved again on the next run.
            if (modifierDefault != 0) {
                actualModifier = d1.h_2.a_6;
            }
            // A missing label becomes the empty string, never null.
            actualText = textDefault != 0 ? "" : actualText;
            if (o_2.I()) {
                o_2.U(-1855743282, flags, -1,
                        "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.CTAButton (FilterOptionsScreen.kt:141)");
            }
            // The button's colours start from the theme's D() colour.
            p0.o_2 colors = p_2.a.b(j2_2.a.a(restartComposer, j2_2.b | 0).D(), 0L, 0L, 0L, restartComposer,
                    (p_2.o | 0) << 12, 14);
            // Corners of 4 dp.
            g0.g_2 shape = g0.h_2.d(q2.i_2.n(4));
            String label = actualText;
            final class ButtonContent extends u_2 implements q_2 {
                public final void content(p0_2 $this$Button, r0.l_2 contentComposer, int contentChanged) {
                    t_2.g($this$Button, "$this$Button");
                    if ((contentChanged & 0x51) == 16 && contentComposer.s()) {
                        contentComposer.z();
                    } else {
                        if (o_2.I()) {
                            o_2.U(247737566, contentChanged, -1,
                                    "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.CTAButton.<anonymous> (FilterOptionsScreen.kt:151)");
                        }
                        String buttonText = label;
                        // Label text style: 14 sp, with 0.75 letter spacing.
                        long fontSize = y_2.f(14);
                        long textColor = j2_2.a.a(contentComposer, j2_2.b | 0).v();
                        int textAlign = p2.j_2.b.a();
                        long letterSpacing = y_2.d(0.75);
                        // flags >> 3 & 0xe moves the outer text slot (bits 4–6) down into slot 0
                        // (bits 1–3), so the label's state from the outer call carries over to
                        // this text.
                        j4_2.b(buttonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                new h0_2(textColor, fontSize, null, null, null, null, null, letterSpacing, null, null,
                                null, 0L, null, null, null, textAlign, 0, 0L, null, null, null, 0, 0, null, 16744316,
                                null), contentComposer, flags >> 3 & 0xe, 0, 65534);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                ButtonContent() {
                    super(3);
                }

                @Override
                public Object i(Object o, Object o2, Object o3) {
                    content((p0_2) o, (r0.l_2) o2, ((Number) o3).intValue());
                    return f0_2.a;
                }
            }
            // The arguments go in the order onClick, modifier. flags >> 6 & 0xe moves onClick's
            // slot (bits 7–9) into slot 0. flags << 3 & 0x70 moves the modifier's slot (bits 1–3)
            // into slot 1.
            r_2.a(onClick, actualModifier, false, shape, colors, null, null, null, null,
                    (q_2) z0.c_2.b(restartComposer, 247737566, true, new ButtonContent()), restartComposer,
                    flags >> 6 & 0xe | 0x30000000 | flags << 3 & 0x70, 484);
            if (o_2.I()) {
                o_2.T();
            }
        }
        // No restart is registered when w() returns null.
        s2_2 scope = restartComposer.w();
        if (scope != null) {
            d1.h_2 restartModifier = actualModifier;
            String restartText = actualText;
            // Runs this composable again with the same arguments when it is recomposed.
            final class CtaButtonRestart extends u_2 implements ku.p_2 {
                CtaButtonRestart() {
                    super(2);
                }

                public final void recompose(r0.l_2 recomposeComposer, int force) {
                    // changed | 1 sets bit 0. The skip test above requires bit 0 to be clear, so
                    // the restarted call always draws.
                    FilterOptionsScreenKt.callCtaButton(restartModifier, restartText, onClick, recomposeComposer,
                            i2_2.a(changed | 1), defaults);
                }

                @Override
                public Object n(Object o, Object o2) {
                    recompose((r0.l_2) o, ((Number) o2).intValue());
                    return f0_2.a;
                }
            }
            scope.a(new CtaButtonRestart());
        }
    }

    /**
     * Top app bar with a back icon and a "clear all" text action. The action text is dimmed when
     * clearAllEnabled is false but still clickable, so the callback must tolerate being called
     * while disabled.
     */
    private static final void filterOptionsAppBar(d1.h_2 modifier, ku.a_2<f0_2> onBack, ku.a_2<f0_2> onClearAll,
            boolean clearAllEnabled, r0.l_2 composer, int changed, int defaults) {
        int dirty = changed;
        r0.l_2 restartComposer = composer.p(356770979);
        int modifierDefault = defaults & 1;
        d1.h_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.Q(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.k(onBack) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.k(onClearAll) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            // The fourth parameter's slot is bits 10–12. 0xc00 is its defaulted value (1024 |
            // 2048).
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.c(clearAllEnabled) ? 2048 : 1024;
        }
        int flags = dirty;
        // 0x16db extends the three-slot mask to the fourth slot. 1170 is 2 + 16 + 128 + 1024,
        // meaning every slot holds its low flag and bit 0 is clear.
        if ((flags & 0x16db) == 1170 && restartComposer.s()) {
            restartComposer.z();
        } else {
            if (modifierDefault != 0) {
                actualModifier = d1.h_2.a_6;
            }
            if (o_2.I()) {
                o_2.U(356770979, flags, -1,
                        "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsAppBar (FilterOptionsScreen.kt:166)");
            }
            d1.h_2 barModifier = androidx.compose.foundation.layout.n_2.h(actualModifier, 0.0F, 1, null);
            k4_2 barColors = l4_2.a.d(j2_2.a.a(restartComposer, j2_2.b | 0).D(), 0L, 0L, 0L, 0L, restartComposer,
                    (l4_2.b | 0) << 15, 30);
            final class NavigationIconContent extends u_2 implements ku.p_2 {
                public final void content(r0.l_2 iconComposer, int iconChanged) {
                    if ((iconChanged & 0xb) == 2 && iconComposer.s()) {
                        iconComposer.z();
                    } else {
                        if (o_2.I()) {
                            o_2.U(-1007726179, iconChanged, -1,
                                    "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsAppBar.<anonymous> (FilterOptionsScreen.kt:181)");
                        }
                        ku.a_2<f0_2> backAction = onBack;
                        // A new InvokeBackAction is made only when the Q check on onBack returns
                        // true or the stored slot equals r0.l_2.a.a(). Otherwise the stored
                        // instance is reused, so the icon button receives the same object across
                        // passes.
                        iconComposer.e(1157296644);
                        boolean actionChanged = iconComposer.Q(backAction);
                        Object remembered = iconComposer.f();
                        if (actionChanged || remembered == r0.l_2.a.a()) {
                            remembered = new InvokeBackAction(backAction);
                            iconComposer.G(remembered);
                        }
                        iconComposer.M();
                        x1_2.a((ku.a_2) remembered, null, false, null, null,
                                FilterOptionsScreenSingletons.INSTANCE.navigationIconContent(), iconComposer, 196608,
                                30);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                NavigationIconContent() {
                    super(2);
                }

                @Override
                public Object n(Object o, Object o2) {
                    content((r0.l_2) o, ((Number) o2).intValue());
                    return f0_2.a;
                }
            }
            final class AppBarActions extends u_2 implements q_2 {
                public final void content(p0_2 $this$TopAppBar, r0.l_2 actionsComposer, int actionsChanged) {
                    t_2.g($this$TopAppBar, "$this$TopAppBar");
                    if ((actionsChanged & 0x51) == 16 && actionsComposer.s()) {
                        actionsComposer.z();
                    } else {
                        if (o_2.I()) {
                            o_2.U(1509233940, actionsChanged, -1,
                                    "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsAppBar.<anonymous> (FilterOptionsScreen.kt:190)");
                        }
                        // Upper-casing with Locale.ROOT keeps the label independent of the device
                        // language; with a Turkish locale, for example, "i" would become a dotted
                        // capital.
                        String label = b2.g_2.a(AppStrings.clearAll, actionsComposer, 0).toUpperCase(Locale.ROOT);
                        t_2.f(label, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                        d1.h_2 paddedModifier = androidx.compose.foundation.layout.k_2.k(d1.h_2.a_6, q2.i_2.n(8),
                                0.0F, 2, null);
                        ku.a_2<f0_2> clearAction = onClearAll;
                        // Cached the same way as the back action, keyed on onClearAll.
                        actionsComposer.e(1157296644);
                        boolean actionChanged = actionsComposer.Q(clearAction);
                        Object remembered = actionsComposer.f();
                        if (actionChanged || remembered == r0.l_2.a.a()) {
                            remembered = new InvokeClearAllAction(clearAction);
                            actionsComposer.G(remembered);
                        }
                        actionsComposer.M();
                        d1.h_2 clickableModifier = androidx.compose.foundation.e_2.e(paddedModifier, false, null,
                                null, (ku.a_2) remembered, 7, null);
                        j2_2 theme = j2_2.a;
                        int themeFlags = j2_2.b;
                        h0_2 baseStyle = theme.c(actionsComposer, themeFlags | 0).b();
                        long textColor;
                        // Dimmed text while clearing is not enabled.
                        if (clearAllEnabled) {
                            // Each colour branch opens its own group, and both branches close
                            // through the shared M() call after them.
                            actionsComposer.e(-1424525348);
                            textColor = theme.a(actionsComposer, themeFlags | 0).t();
                        } else {
                            actionsComposer.e(-1424525297);
                            textColor = u1_2.o(theme.a(actionsComposer, themeFlags | 0).t(), 0.5F, 0.0F, 0.0F, 0.0F,
                                    14, null);
                        }
                        actionsComposer.M();
                        j4_2.b(label, clickableModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, h0_2.c(baseStyle, textColor, 0L, d0_2.e.a(), null, null, null, null,
                                y_2.d(0.75), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                                null, 16777082, null), actionsComposer, 0, 0, 65532);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                AppBarActions() {
                    super(3);
                }

                @Override
                public Object i(Object o, Object o2, Object o3) {
                    content((p0_2) o, (r0.l_2) o2, ((Number) o3).intValue());
                    return f0_2.a;
                }
            }
            p0.i_2.c(FilterOptionsScreenSingletons.INSTANCE.appBarTitle(), barModifier,
                    (ku.p_2) z0.c_2.b(restartComposer, -1007726179, true, new NavigationIconContent()),
                    (q_2) z0.c_2.b(restartComposer, 1509233940, true, new AppBarActions()), null, barColors, null,
                    restartComposer, 3462, 80);
            if (o_2.I()) {
                o_2.T();
            }
        }
        s2_2 scope = restartComposer.w();
        if (scope != null) {
            d1.h_2 restartModifier = actualModifier;
            // Runs this composable again with the same arguments when it is recomposed.
            final class AppBarRestart extends u_2 implements ku.p_2 {
                AppBarRestart() {
                    super(2);
                }

                public final void recompose(r0.l_2 recomposeComposer, int force) {
                    FilterOptionsScreenKt.callFilterOptionsAppBar(restartModifier, onBack, onClearAll,
                            clearAllEnabled, recomposeComposer, i2_2.a(changed | 1), defaults);
                }

                @Override
                public Object n(Object o, Object o2) {
                    recompose((r0.l_2) o, ((Number) o2).intValue());
                    return f0_2.a;
                }
            }
            scope.a(new AppBarRestart());
        }
    }

    /**
     * Public entry point. It shows a scaffold with the app bar, a scrolling list of filter
     * sections, and a bottom card holding the CTA button. An info bottom sheet appears while the
     * local visibility state is true. If model is defaulted, the view model is obtained from the
     * current owner.
     */
    public static final void filterOptionsScreen(d1.h_2 modifier, FilterTransactionsViewModel model,
            r0.l_2 composer, int changed, int defaults) {
        int dirty = changed;
        r0.l_2 restartComposer = composer.p(1472545766);
        int modifierDefault = defaults & 1;
        d1.h_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.Q(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        int modelDefault = defaults & 2;
        FilterTransactionsViewModel actualModel;
        // The skip path is reachable only when model was defaulted (modelDefault == 2); a
        // passed-in model always takes the full path. 0x10 marks the model slot as unchanged. 0x5b
        // keeps bit 0 and the low and top bits of slots 0 and 1, and 18 is 2 + 16.
        if (modelDefault == 2 && ((modelDefault != 0 ? dirty | 0x10 : dirty) & 0x5b) == 18 && restartComposer.s()) {
            restartComposer.z();
            actualModel = model;
        } else {
            restartComposer.o();
            // When bit 0 is set and E() returns false, no defaults are computed and the passed
            // values are kept.
            if ((changed & 1) != 0 && !restartComposer.E()) {
                restartComposer.z();
                actualModel = model;
            } else {
                actualModifier = modifierDefault != 0 ? d1.h_2.a_6 : actualModifier;
                if (modelDefault != 0) {
                    // Default view model obtained from the current ViewModelStoreOwner.
                    restartComposer.e(1729797275);
                    v0_2 owner = d4.a_2.a_6.a(restartComposer, 6);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    // An owner that implements j_2 supplies its own creation extras; any other
                    // owner gets c4.a_2.a_3.b.
                    c4.a_2 extras = owner instanceof androidx.lifecycle.j_2
                            ? ((androidx.lifecycle.j_2) owner).getDefaultViewModelCreationExtras() : c4.a_2.a_3.b;
                    o0_2 created = d4.b_2.c(FilterTransactionsViewModel.class, owner, null, null, extras,
                            restartComposer, 36936, 0);
                    restartComposer.M();
                    actualModel = (FilterTransactionsViewModel) created;
                } else {
                    actualModel = model;
                }
            }
            restartComposer.P();
            if (o_2.I()) {
                o_2.U(1472545766, changed, -1,
                        "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsScreen (FilterOptionsScreen.kt:51)");
            }
            // Sheet visibility starts as false via VisibilityStateFactory. No keys are passed (an
            // empty array), so the same state object is kept for this call site.
            o1_2 sheetVisible = a1.b_2.c(new Object[0], null, null, VisibilityStateFactory.INSTANCE, restartComposer,
                    3080, 6);
            FilterTransactionsViewModel viewModel = actualModel;
            final class AppBarSlot extends u_2 implements ku.p_2 {
                public final void content(r0.l_2 slotComposer, int slotChanged) {
                    if ((slotChanged & 0xb) == 2 && slotComposer.s()) {
                        slotComposer.z();
                    } else {
                        if (o_2.I()) {
                            o_2.U(1625782442, slotChanged, -1,
                                    "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsScreen.<anonymous> (FilterOptionsScreen.kt:60)");
                        }
                        // Defaults mask 1 gives the app bar its default modifier, and changed 0
                        // makes it check every other argument. clearAllEnabled is read from the
                        // view model each time this slot runs.
                        FilterOptionsScreenKt.callFilterOptionsAppBar(null, new BackAction(viewModel),
                                new ClearAllFilterAction(viewModel),
                                (Boolean) viewModel.getClearAllEnabled().getValue_2(), slotComposer, 0, 1);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                AppBarSlot() {
                    super(2);
                }

                @Override
                public Object n(Object o, Object o2) {
                    content((r0.l_2) o, ((Number) o2).intValue());
                    return f0_2.a;
                }
            }
            z0.a_2 appBar = z0.c_2.b(restartComposer, 1625782442, true, new AppBarSlot());
            d1.h_2 contentModifier = actualModifier;
            final class ScreenContent extends u_2 implements q_2 {
                public final void content(g0_2 paddingValues, r0.l_2 contentComposer, int contentChanged) {
                    t_2.g(paddingValues, "paddingValues");
                    if ((((contentChanged & 0xe) == 0
                            ? (contentComposer.Q(paddingValues) ? 4 : 2) | contentChanged
                            : contentChanged) & 0x5b) == 18 && contentComposer.s()) {
                        contentComposer.z();
                    } else {
                        if (o_2.I()) {
                            o_2.U(-967409803, contentChanged, -1,
                                    "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.FilterOptionsScreen.<anonymous> (FilterOptionsScreen.kt:69)");
                        }
                        contentComposer.e(2112183916);
                        // The bottom sheet is composed only while the state is true. Its dismiss
                        // callback sets the state back to false, which removes the sheet on the
                        // next pass.
                        if (FilterOptionsScreenKt.readSheetVisible(sheetVisible)) {
                            o1_2<Boolean> visibleState = sheetVisible;
                            // HideSheetAction is cached the same way as the app bar callbacks,
                            // keyed on the state object. ShowSheetAction in the list writes to
                            // this same state.
                            contentComposer.e(1157296644);
                            boolean stateChanged = contentComposer.Q(visibleState);
                            Object remembered = contentComposer.f();
                            if (stateChanged || remembered == r0.l_2.a.a()) {
                                remembered = new HideSheetAction(visibleState);
                                contentComposer.G(remembered);
                            }
                            contentComposer.M();
                            UnrecordedLpnBottomSheetKt.unrecordedLpnBottomSheet(null, (ku.a_2) remembered,
                                    contentComposer, 0, 1);
                        }
                        contentComposer.M();
                        // Scaffold padding is applied to the caller's modifier before the column's
                        // own modifier.
                        d1.h_2 columnModifier = androidx.compose.foundation.layout.n_2.f(
                                androidx.compose.foundation.layout.k_2.h(contentModifier, paddingValues), 0.0F, 1,
                                null);
                        FilterTransactionsViewModel columnModel = viewModel;
                        o1_2<Boolean> columnSheetVisible = sheetVisible;
                        contentComposer.e(-483455358);
                        j0_2 measurePolicy = b0.i_2.a(b0.b_2.a.g(), d1.b_2.a.j(), contentComposer, 0);
                        contentComposer.e(-1323940314);
                        int compositeKeyHash = r0.j_2.a(contentComposer, 0);
                        w_2 localMap = contentComposer.C();
                        y1.g_2.a_2 nodeFactory = y1.g_2.t0;
                        ku.a_2<y1.g_2> nodeConstructor = nodeFactory.a();
                        q_2<u2_2<y1.g_2>, r0.l_2, Integer, f0_2> skippableContent = x_2.a(columnModifier);
                        if (!(contentComposer.u() instanceof r0.f_2)) {
                            r0.j_2.c();
                        }
                        contentComposer.r();
                        if (contentComposer.l()) {
                            contentComposer.R(nodeConstructor);
                        } else {
                            contentComposer.F();
                        }
                        r0.l_2 updater = z3_2.a(contentComposer);
                        z3_2.b(updater, measurePolicy, nodeFactory.c());
                        z3_2.b(updater, localMap, nodeFactory.e());
                        ku.p_2 setKeyHash = nodeFactory.b();
                        // The composite key hash is written only when l() returns true or the
                        // stored value differs from the current hash.
                        if (updater.l() || !t_2.b(updater.f(), compositeKeyHash)) {
                            updater.G(compositeKeyHash);
                            updater.n(compositeKeyHash, setKeyHash);
                        }
                        skippableContent.i(u2_2.a(u2_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.e(2058660585);
                        b0.l_2 columnScope = b0.l_2.a;
                        d1.h_2.a_2 modifierCompanion = d1.h_2.a_6;
                        j2_2 theme = j2_2.a;
                        int themeFlags = j2_2.b;
                        // The list comes first, given the 1.0F factor and the theme's t() colour
                        // as its background. The CTA card follows below it.
                        c0.a_2.a(b0.j_2.a(columnScope,
                                androidx.compose.foundation.c_2.d(modifierCompanion,
                                        theme.a(contentComposer, themeFlags | 0).t(), null, 2, null), 1.0F,
                                false, 2, null), null, null, false, null, null, null, false,
                                new FilterListContent(columnModel, columnSheetVisible), contentComposer, 0, 254);
                        z_2 cardDefaults = z_2.a;
                        float elevation = q2.i_2.n(8);
                        int cardFlags = z_2.b;
                        // Card elevation of 8 dp, corners of 0 dp, and the same t() theme colour
                        // as the list.
                        a0_2 cardElevation = cardDefaults.c(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, contentComposer,
                                (cardFlags | 0) << 18 | 6, 62);
                        g0.g_2 cardShape = g0.h_2.d(q2.i_2.n(0));
                        p0.y_2 cardColors = cardDefaults.b(theme.a(contentComposer, themeFlags | 0).t(), 0L, 0L, 0L,
                                contentComposer, (0 | cardFlags) << 12, 14);
                        b0_2.a(androidx.compose.foundation.layout.n_2.h(modifierCompanion, 0.0F, 1, null), cardShape,
                                cardColors, cardElevation, null,
                                (q_2) z0.c_2.b(contentComposer, -1589077363, true, new CtaCardContent(columnModel)),
                                contentComposer, 196614, 16);
                        // These four closing calls pair with the four opening calls above in
                        // reverse order. Removing or reordering any of them leaves the groups
                        // unbalanced.
                        contentComposer.M();
                        contentComposer.O();
                        contentComposer.M();
                        contentComposer.M();
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                ScreenContent() {
                    super(3);
                }

                @Override
                public Object i(Object o, Object o2, Object o3) {
                    content((g0_2) o, (r0.l_2) o2, ((Number) o3).intValue());
                    return f0_2.a;
                }
            }
            g3_2.b(null, (ku.p_2) appBar, null, null, null, 0, 0L, 0L, null,
                    (q_2) z0.c_2.b(restartComposer, -967409803, true, new ScreenContent()), restartComposer,
                    805306416, 509);
            if (o_2.I()) {
                o_2.T();
            }
        }
        s2_2 scope = restartComposer.w();
        if (scope != null) {
            d1.h_2 restartModifier = actualModifier;
            FilterTransactionsViewModel restartModel = actualModel;
            // Runs this composable again with the same arguments when it is recomposed.
            final class ScreenRestart extends u_2 implements ku.p_2 {
                ScreenRestart() {
                    super(2);
                }

                public final void recompose(r0.l_2 recomposeComposer, int force) {
                    // changed | 1 sets bit 0, so the restarted screen never takes the skip path.
                    FilterOptionsScreenKt.filterOptionsScreen(restartModifier, restartModel, recomposeComposer,
                            i2_2.a(changed | 1), defaults);
                }

                @Override
                public Object n(Object o, Object o2) {
                    recompose((r0.l_2) o, ((Number) o2).intValue());
                    return f0_2.a;
                }
            }
            scope.a(new ScreenRestart());
        }
    }

    private static final void setSheetVisible(o1_2<Boolean> sheetVisible, boolean visible) {
        sheetVisible.setValue(visible);
    }

    private static final boolean isSheetVisible(o1_2<Boolean> sheetVisible) {
        return sheetVisible.getValue_2().booleanValue();
    }

    // Accessors for the private members, used by the lambda classes of this screen.
    public static final void callCtaButton(d1.h_2 modifier, String text, ku.a_2 onClick, r0.l_2 composer,
            int changed, int defaults) {
        ctaButton(modifier, text, onClick, composer, changed, defaults);
    }

    public static final void callFilterOptionsAppBar(d1.h_2 modifier, ku.a_2 onBack, ku.a_2 onClearAll,
            boolean clearAllEnabled, r0.l_2 composer, int changed, int defaults) {
        filterOptionsAppBar(modifier, onBack, onClearAll, clearAllEnabled, composer, changed, defaults);
    }

    public static final boolean readSheetVisible(o1_2 sheetVisible) {
        return isSheetVisible(sheetVisible);
    }

    public static final void writeSheetVisible(o1_2 sheetVisible, boolean visible) {
        setSheetVisible(sheetVisible, visible);
    }
}
