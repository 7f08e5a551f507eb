package com.calviren.citylink.presentation.account.address;

import b0.b_2;
import b0.n0_2;
import b0.q0_2;
import b0.s0_2;

import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.StringResourceIds;

import app.components2.PrimaryTextButtonKt;

import e2.h0_2;

import ku.Function0;
import ku.Function2;
import ku.Function3;

import lu.Intrinsics;
import lu.Lambda;

import p0.b0_2;
import p0.g3_2;
import p0.j2_2;
import p0.j4_2;
import p0.y1_2;
import p0.z_2;

import app.compose.locals.i2_2;
import app.compose.locals.l_2;
import app.compose.locals.s2_2;
import app.compose.locals.u2_2;
import app.compose.locals.w_2;
import app.compose.locals.z3_2;

import theme.ThemeKt;

import w1.j0_2;
import w1.x_2;

import yt.Unit;

import z0.ComposableLambdaKt;

public final class AddressScreenKt {

    /**
     * Renders one address as a card: the address icon, then its title above the formatted address
     * text. When bit 0 of defaults is set, the modifier argument is ignored and d1.h_2.a_6 is used
     * instead, so callers may pass null with defaults 1.
     */
    public static final void AddressCard(d1.h_2 modifier, AddressViewModel.ViewState2.Address address, l_2 composer, int changed, int defaults) {
        Intrinsics.g(address, "address");
        l_2 current = composer.p(-1683186801);
        final d1.h_2 modifier2 = (defaults & 1) != 0 ? d1.h_2.a_6 : modifier;
        if (r0.o_2.I()) {
            r0.o_2.U(-1683186801, changed, -1, "com.calviren.citylink.presentation.account.address.AddressCard (AddressScreen.kt:118)");
        }

        final class AddressCardContent extends Lambda implements Function3 {

            AddressCardContent() {
                super(3);
            }

            public final void a(b0.k_2 $this$Card, l_2 contentComposer, int contentChanged) {
                Intrinsics.g($this$Card, "$this$Card");
                // 81 keeps bits 0, 4 and 6. Equality with 16 needs bit 4 set and bits 0 and 6
                // clear, so a content flag of 16 or 48 can take the early return, while 64, or
                // anything with bit 0 set, never does.
                if ((contentChanged & 81) == 16 && contentComposer.s()) {
                    contentComposer.z();
                    return;
                }
                if (r0.o_2.I()) {
                    r0.o_2.U(-1381596451, contentChanged, -1, "com.calviren.citylink.presentation.account.address.AddressCard.<anonymous> (AddressScreen.kt:127)");
                }
                b_2 arrangement = b_2.a;
                float spacing = q2.i_2.n(10);
                d1.b_2.a_2 alignment = d1.b_2.a;
                b_2.d_2 rowArrangement = arrangement.o(spacing, alignment.j());
                d1.b_2.c_2 verticalAlignment = alignment.k();
                d1.h_2.a_2 emptyModifier = d1.h_2.a_6;
                d1.h_2 rowModifier = androidx.compose.foundation.layout.k_2.i(emptyModifier, q2.i_2.n(16));
                contentComposer.e(693286680);
                j0_2 rowPolicy = n0_2.a(rowArrangement, verticalAlignment, contentComposer, 54);
                contentComposer.e(-1323940314);
                int rowHash = r0.j_2.a(contentComposer, 0);
                w_2 rowLocals = contentComposer.C();
                y1.g_2.a_2 node = y1.g_2.t0;
                Function0<y1.g_2> rowFactory = node.a();
                Function3<u2_2<y1.g_2>, l_2, Integer, Unit> rowContent = x_2.a(rowModifier);
                if (!(contentComposer.u() instanceof r0.f_2)) {
                    r0.j_2.c();
                }
                contentComposer.r();
                if (contentComposer.l()) {
                    contentComposer.R(rowFactory);
                } else {
                    contentComposer.F();
                }
                l_2 rowUpdater = z3_2.a(contentComposer);
                z3_2.b(rowUpdater, rowPolicy, node.c());
                z3_2.b(rowUpdater, rowLocals, node.e());
                Function2 rowHashSetter = node.b();
                if (rowUpdater.l() || !Intrinsics.b(rowUpdater.f(), rowHash)) {
                    rowUpdater.G(rowHash);
                    rowUpdater.n(rowHash, rowHashSetter);
                }
                rowContent.i(u2_2.a(u2_2.b(contentComposer)), contentComposer, 0);
                contentComposer.e(2058660585);
                q0_2 rowScope = q0_2.a;
                n1.d_2 icon = b2.h_2.b(n1.d_2.k, address.getIcon(), contentComposer, 8);
                j2_2 materialTheme = j2_2.a;
                int themeFlags = j2_2.b;
                // The last value 4 sets bit 2, marking the second null (argument 2) as defaulted.
                y1_2.b(icon, null, null, materialTheme.a(contentComposer, themeFlags).D(), contentComposer, 48, 4);
                contentComposer.e(-483455358);
                j0_2 columnPolicy = b0.i_2.a(arrangement.g(), alignment.j(), contentComposer, 0);
                contentComposer.e(-1323940314);
                int columnHash = r0.j_2.a(contentComposer, 0);
                w_2 columnLocals = contentComposer.C();
                Function0<y1.g_2> columnFactory = node.a();
                Function3<u2_2<y1.g_2>, l_2, Integer, Unit> columnContent = x_2.a(emptyModifier);
                if (!(contentComposer.u() instanceof r0.f_2)) {
                    r0.j_2.c();
                }
                contentComposer.r();
                if (contentComposer.l()) {
                    contentComposer.R(columnFactory);
                } else {
                    contentComposer.F();
                }
                l_2 columnUpdater = z3_2.a(contentComposer);
                z3_2.b(columnUpdater, columnPolicy, node.c());
                z3_2.b(columnUpdater, columnLocals, node.e());
                Function2 columnHashSetter = node.b();
                if (columnUpdater.l() || !Intrinsics.b(columnUpdater.f(), columnHash)) {
                    columnUpdater.G(columnHash);
                    columnUpdater.n(columnHash, columnHashSetter);
                }
                columnContent.i(u2_2.a(u2_2.b(contentComposer)), contentComposer, 0);
                contentComposer.e(2058660585);
                b0.l_2 columnScope = b0.l_2.a;
                // 65534 sets bits 1 to 15, so only the text (argument 0) and the style (argument
                // 16) count as supplied; every null and zero between them is marked defaulted.
                j4_2.b(b2.g_2.a(address.getTitle(), contentComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.c(contentComposer, themeFlags).o(), contentComposer, 0, 0, 65534);
                s0_2.a(androidx.compose.foundation.layout.n_2.i(emptyModifier, q2.i_2.n(12)), contentComposer, 6);
                j4_2.b(address.getFormattedAddress().toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        h0_2.c(materialTheme.c(contentComposer, themeFlags).b(), ThemeKt.secondaryTextColor(materialTheme.a(contentComposer, themeFlags)), 0L, null, null, null, null, null,
                                0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                                16777214, null), contentComposer, 0, 0, 65534);
                // The six e calls above are matched by six M calls here, and the two r calls by
                // two O calls, closing the inner column before the row. Adding or removing a
                // nested layout means changing both sides together.
                contentComposer.M();
                contentComposer.O();
                contentComposer.M();
                contentComposer.M();
                contentComposer.M();
                contentComposer.O();
                contentComposer.M();
                contentComposer.M();
                if (r0.o_2.I()) {
                    r0.o_2.T();
                }
            }

            @Override
            public Object i(Object obj, Object obj2, Object obj3) {
                a((b0.k_2) obj, (l_2) obj2, ((Number) obj3).intValue());
                return Unit.a;
            }
        }
        // 196608 is 3 << 16, the slot of the sixth argument (the content lambda). 18 sets bits 1
        // and 4, marking the two null arguments as defaulted.
        b0_2.a(androidx.compose.foundation.layout.n_2.h(modifier2, 0.0f, 1, null), null, z_2.a.b(j2_2.a.a(current, j2_2.b).t(), 0L, 0L, 0L, current, z_2.b << 12, 14), z_2.a.c(q2.i_2.n(8), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, current, (z_2.b << 18) | 6, 62), null, (Function3) ComposableLambdaKt.b(current, -1381596451, true, new AddressCardContent()), current, 196608, 18);
        if (r0.o_2.I()) {
            r0.o_2.T();
        }

        s2_2 scope = current.w();
        if (scope == null) {
            return;
        }

        // Re-runs this composable when its scope is recomposed.
        final class AddressCardRestart extends Lambda implements Function2 {

            AddressCardRestart() {
                super(2);
            }

            public final void a(l_2 restartComposer, int restartChanged) {
                // Passes modifier2, already resolved from defaults, with the original changed and
                // defaults, so the re-run makes the same modifier choice as the first call.
                AddressScreenKt.AddressCard(modifier2, address, restartComposer, i2_2.a(changed | 1), defaults);
            }

            @Override
            public Object n(Object obj, Object obj2) {
                a((l_2) obj, ((Number) obj2).intValue());
                return Unit.a;
            }
        }
        scope.a(new AddressCardRestart());
    }

    /**
     * Screen entry: wraps a scaffold in the app theme, with AddressScreenTopBar as the top bar and
     * AddressScreenBody as the content. Each parameter owns a 3-bit slot of changed: modifier bits
     * 1-3 (mask 14), state 4-6 (112), onAddDeliveryAddressClicked 7-9 (896), onEditAddressClicked
     * 10-12 (7168) and onBackButtonClicked 13-15 (57344). The top bar and body shift these slots
     * to line up with their callees' argument positions.
     */
    public static final void AddressScreen(d1.h_2 modifier, AddressViewModel.ViewState2 state, Function0<Unit> onAddDeliveryAddressClicked, Function0<Unit> onEditAddressClicked, Function0<Unit> onBackButtonClicked, l_2 composer, int changed, int defaults) {
        Intrinsics.g(state, "state");
        Intrinsics.g(onAddDeliveryAddressClicked, "onAddDeliveryAddressClicked");
        Intrinsics.g(onEditAddressClicked, "onEditAddressClicked");
        Intrinsics.g(onBackButtonClicked, "onBackButtonClicked");
        l_2 current = composer.p(429605470);
        final d1.h_2 modifier2 = (defaults & 1) != 0 ? d1.h_2.a_6 : modifier;
        if (r0.o_2.I()) {
            r0.o_2.U(429605470, changed, -1, "com.calviren.citylink.presentation.account.address.AddressScreen (AddressScreen.kt:38)");
        }

        final class AddressScreenContent extends Lambda implements Function2 {

            AddressScreenContent() {
                super(2);
            }

            public final void a(l_2 contentComposer, int contentChanged) {
                // 11 keeps bits 0, 1 and 3. Only a value with bit 1 set and bits 0 and 3 clear,
                // such as 2 or 6, reaches the early return.
                if ((contentChanged & 11) == 2 && contentComposer.s()) {
                    contentComposer.z();
                    return;
                }
                if (r0.o_2.I()) {
                    r0.o_2.U(-1293490943, contentChanged, -1, "com.calviren.citylink.presentation.account.address.AddressScreen.<anonymous> (AddressScreen.kt:46)");
                }
                // 805306416 is 48 plus 3 << 28: the slots of the top-bar lambda (argument 1) and
                // the body lambda (argument 9). 509 sets bits 0 and 2 through 8, exactly the null
                // and zero arguments.
                g3_2.b(null, (Function2) ComposableLambdaKt.b(contentComposer, -1244169531, true, new AddressScreenTopBar(onBackButtonClicked, changed, onEditAddressClicked)), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.b(contentComposer, -1671448496, true, new AddressScreenBody(modifier2, onEditAddressClicked, changed, state, onAddDeliveryAddressClicked)), contentComposer, 805306416, 509);
                if (r0.o_2.I()) {
                    r0.o_2.T();
                }
            }

            @Override
            public Object n(Object obj, Object obj2) {
                a((l_2) obj, ((Number) obj2).intValue());
                return Unit.a;
            }
        }
        ThemeKt.AppTheme((Function2) ComposableLambdaKt.b(current, -1293490943, true, new AddressScreenContent()), current, 6);
        if (r0.o_2.I()) {
            r0.o_2.T();
        }

        s2_2 scope = current.w();
        if (scope == null) {
            return;
        }

        // Re-runs this composable when its scope is recomposed.
        final class AddressScreenRestart extends Lambda implements Function2 {

            AddressScreenRestart() {
                super(2);
            }

            public final void a(l_2 restartComposer, int restartChanged) {
                AddressScreenKt.AddressScreen(modifier2, state, onAddDeliveryAddressClicked, onEditAddressClicked, onBackButtonClicked, restartComposer, i2_2.a(changed | 1), defaults);
            }

            @Override
            public Object n(Object obj, Object obj2) {
                a((l_2) obj, ((Number) obj2).intValue());
                return Unit.a;
            }
        }
        scope.a(new AddressScreenRestart());
    }

    /**
     * Draws an edit button inside a card. Unlike the other composables here, it takes no defaults
     * mask, so modifier is always used as passed.
     */
    public static final void EditAddressButton(d1.h_2 modifier, Function0<Unit> onClick, l_2 composer, int changed) {
        int dirty = changed;
        Intrinsics.g(modifier, "modifier");
        Intrinsics.g(onClick, "onClick");
        l_2 current = composer.p(-352604790);
        // The modifier slot is worked out only when the caller left bits 1-3 at zero; a non-zero
        // slot from the caller is kept as is. The same holds for onClick and bits 4-6.
        if ((changed & 14) == 0) {
            dirty = (current.Q(modifier) ? 4 : 2) | changed;
        }
        final int flags = (changed & 112) == 0 ? dirty | (current.k(onClick) ? 32 : 16) : dirty;
        // 91 keeps bits 0, 1, 3, 4 and 6. Equality with 18 needs the modifier slot at 2 or 6 and
        // the onClick slot at 16 or 48, with bit 0 clear; a slot value of 4 or 32 from the checks
        // above never skips.
        if ((flags & 91) == 18 && current.s()) {
            current.z();
        } else {
            if (r0.o_2.I()) {
                r0.o_2.U(-352604790, flags, -1, "com.calviren.citylink.presentation.account.address.EditAddressButton (AddressScreen.kt:88)");
            }

            final class EditAddressButtonContent extends Lambda implements Function3 {

                EditAddressButtonContent() {
                    super(3);
                }

                public final void a(b0.k_2 $this$Card, l_2 contentComposer, int contentChanged) {
                    Intrinsics.g($this$Card, "$this$Card");
                    if ((contentChanged & 81) == 16 && contentComposer.s()) {
                        contentComposer.z();
                        return;
                    }
                    if (r0.o_2.I()) {
                        r0.o_2.U(-51014440, contentChanged, -1, "com.calviren.citylink.presentation.account.address.EditAddressButton.<anonymous> (AddressScreen.kt:97)");
                    }
                    d1.h_2 paddedModifier = androidx.compose.foundation.layout.k_2.i(androidx.compose.foundation.layout.n_2.h(d1.h_2.a_6, 0.0f, 1, null), q2.i_2.n(16));
                    float borderWidth = q2.i_2.n(1);
                    j2_2 materialTheme = j2_2.a;
                    int themeFlags = j2_2.b;
                    d1.h_2 borderedModifier = y.i_2.f(paddedModifier, borderWidth, materialTheme.a(contentComposer, themeFlags).D(), g0.h_2.d(q2.i_2.n(4)));
                    p0.o_2 buttonColors = p0.p_2.a.b(materialTheme.a(contentComposer, themeFlags).t(), 0L, 0L, 0L, contentComposer, p0.p_2.o << 12, 14);
                    // (flags >> 3) & 14 moves onClick's slot from bits 4-6 down to bits 1-3,
                    // because onClick is the first argument here. 805306368 is 3 << 28 for the
                    // content lambda at argument 9. 492 sets bits 2, 3, 5, 6, 7 and 8, matching
                    // the false and null arguments.
                    p0.r_2.a(onClick, borderedModifier, false, null, buttonColors, null, null, null, null, (Function3) ComposableLambdaKt.b(contentComposer, -1535515928, true, new EditAddressButtonLabel(onClick, flags)), contentComposer, ((flags >> 3) & 14) | 805306368, 492);
                    if (r0.o_2.I()) {
                        r0.o_2.T();
                    }
                }

                @Override
                public Object i(Object obj, Object obj2, Object obj3) {
                    a((b0.k_2) obj, (l_2) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }
            }
            // The shape is given here (radius 0), so the last value 16 marks only argument 4 as
            // defaulted, where AddressCard passes 18.
            b0_2.a(androidx.compose.foundation.c_2.d(modifier, j2_2.a.a(current, j2_2.b).t(), null, 2, null), g0.h_2.d(q2.i_2.n(0)), z_2.a.b(j2_2.a.a(current, j2_2.b).t(), 0L, 0L, 0L, current, z_2.b << 12, 14), z_2.a.c(q2.i_2.n(8), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, current, (z_2.b << 18) | 6, 62), null, (Function3) ComposableLambdaKt.b(current, -51014440, true, new EditAddressButtonContent()), current, 196608, 16);
            if (r0.o_2.I()) {
                r0.o_2.T();
            }
        }

        s2_2 scope = current.w();
        if (scope == null) {
            return;
        }

        // Re-runs this composable when its scope is recomposed.
        final class EditAddressButtonRestart extends Lambda implements Function2 {

            EditAddressButtonRestart() {
                super(2);
            }

            public final void a(l_2 restartComposer, int restartChanged) {
                AddressScreenKt.EditAddressButton(modifier, onClick, restartComposer, i2_2.a(changed | 1));
            }

            @Override
            public Object n(Object obj, Object obj2) {
                a((l_2) obj, ((Number) obj2).intValue());
                return Unit.a;
            }
        }
        scope.a(new EditAddressButtonRestart());
    }

    /**
     * Placeholder card for when there is no delivery address: an icon, a title and one of two
     * description strings, followed by a button that calls onAddDeliveryAddressClicked.
     * alternateDescription picks the alternate string.
     */
    public static final void EmptyAddressCard(d1.h_2 modifier, Function0<Unit> onAddDeliveryAddressClicked, boolean alternateDescription, l_2 composer, int changed, int defaults) {
        int dirty;
        Intrinsics.g(onAddDeliveryAddressClicked, "onAddDeliveryAddressClicked");
        l_2 current = composer.p(-266143441);
        d1.h_2 actualModifier = modifier;
        // With defaults bit 0 set, the modifier slot is fixed at 6 without looking at the
        // argument. The argument itself is replaced later, and only on the path that draws.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 14) == 0) {
                dirty |= current.Q(modifier) ? 4 : 2;
            }
        }
        // Defaults bits 1 and 2 likewise fix the slots of the callback (48) and of
        // alternateDescription (384); the values passed in are still used as given.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= current.k(onAddDeliveryAddressClicked) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= current.c(alternateDescription) ? 256 : 128;
        }
        final int flags = dirty;
        // 731 keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2 + 16 + 128. Each slot must have its
        // low bit set and its high bit clear, and bit 0 must be clear; slots forced to 6, 48 or
        // 384 above still pass.
        if ((flags & 731) == 146 && current.s()) {
            current.z();
        } else {
            if ((defaults & 1) != 0) {
                actualModifier = d1.h_2.a_6;
            }
            if (r0.o_2.I()) {
                r0.o_2.U(-266143441, flags, -1, "com.calviren.citylink.presentation.account.address.EmptyAddressCard (AddressScreen.kt:155)");
            }
            final d1.h_2 cardModifier = actualModifier;

            final class EmptyAddressCardContent extends Lambda implements Function3 {

                EmptyAddressCardContent() {
                    super(3);
                }

                public final void a(b0.k_2 $this$Card, l_2 contentComposer, int contentChanged) {
                    Intrinsics.g($this$Card, "$this$Card");
                    if ((contentChanged & 81) == 16 && contentComposer.s()) {
                        contentComposer.z();
                        return;
                    }
                    if (r0.o_2.I()) {
                        r0.o_2.U(975363617, contentChanged, -1, "com.calviren.citylink.presentation.account.address.EmptyAddressCard.<anonymous> (AddressScreen.kt:166)");
                    }
                    d1.b_2.a_2 alignment = d1.b_2.a;
                    d1.b_2.b_3 centerHorizontally = alignment.f();
                    contentComposer.e(-483455358);
                    d1.h_2.a_2 emptyModifier = d1.h_2.a_6;
                    b_2 arrangement = b_2.a;
                    j0_2 outerPolicy = b0.i_2.a(arrangement.g(), centerHorizontally, contentComposer, 48);
                    contentComposer.e(-1323940314);
                    int outerHash = r0.j_2.a(contentComposer, 0);
                    w_2 outerLocals = contentComposer.C();
                    y1.g_2.a_2 node = y1.g_2.t0;
                    Function0<y1.g_2> outerFactory = node.a();
                    Function3<u2_2<y1.g_2>, l_2, Integer, Unit> outerContent = x_2.a(emptyModifier);
                    if (!(contentComposer.u() instanceof r0.f_2)) {
                        r0.j_2.c();
                    }
                    contentComposer.r();
                    if (contentComposer.l()) {
                        contentComposer.R(outerFactory);
                    } else {
                        contentComposer.F();
                    }
                    l_2 outerUpdater = z3_2.a(contentComposer);
                    z3_2.b(outerUpdater, outerPolicy, node.c());
                    z3_2.b(outerUpdater, outerLocals, node.e());
                    Function2 outerHashSetter = node.b();
                    if (outerUpdater.l() || !Intrinsics.b(outerUpdater.f(), outerHash)) {
                        outerUpdater.G(outerHash);
                        outerUpdater.n(outerHash, outerHashSetter);
                    }
                    outerContent.i(u2_2.a(u2_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    b0.l_2 outerColumnScope = b0.l_2.a;
                    b_2.d_2 rowArrangement = arrangement.o(q2.i_2.n(10), alignment.j());
                    d1.b_2.c_2 verticalAlignment = alignment.k();
                    d1.h_2 rowModifier = androidx.compose.foundation.layout.n_2.h(androidx.compose.foundation.layout.k_2.i(emptyModifier, q2.i_2.n(16)), 0.0f, 1, null);
                    contentComposer.e(693286680);
                    j0_2 rowPolicy = n0_2.a(rowArrangement, verticalAlignment, contentComposer, 54);
                    contentComposer.e(-1323940314);
                    int rowHash = r0.j_2.a(contentComposer, 0);
                    w_2 rowLocals = contentComposer.C();
                    Function0<y1.g_2> rowFactory = node.a();
                    Function3<u2_2<y1.g_2>, l_2, Integer, Unit> rowContent = x_2.a(rowModifier);
                    if (!(contentComposer.u() instanceof r0.f_2)) {
                        r0.j_2.c();
                    }
                    contentComposer.r();
                    if (contentComposer.l()) {
                        contentComposer.R(rowFactory);
                    } else {
                        contentComposer.F();
                    }
                    l_2 rowUpdater = z3_2.a(contentComposer);
                    z3_2.b(rowUpdater, rowPolicy, node.c());
                    z3_2.b(rowUpdater, rowLocals, node.e());
                    Function2 rowHashSetter = node.b();
                    if (rowUpdater.l() || !Intrinsics.b(rowUpdater.f(), rowHash)) {
                        rowUpdater.G(rowHash);
                        rowUpdater.n(rowHash, rowHashSetter);
                    }
                    rowContent.i(u2_2.a(u2_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    q0_2 rowScope = q0_2.a;
                    n1.d_2 icon = b2.h_2.b(n1.d_2.k, IntResourceIdsC.emptyAddressIcon, contentComposer, 8);
                    j2_2 materialTheme = j2_2.a;
                    int themeFlags = j2_2.b;
                    y1_2.b(icon, null, null, materialTheme.a(contentComposer, themeFlags).D(), contentComposer, 48, 4);
                    contentComposer.e(-483455358);
                    j0_2 textPolicy = b0.i_2.a(arrangement.g(), alignment.j(), contentComposer, 0);
                    contentComposer.e(-1323940314);
                    int textHash = r0.j_2.a(contentComposer, 0);
                    w_2 textLocals = contentComposer.C();
                    Function0<y1.g_2> textFactory = node.a();
                    Function3<u2_2<y1.g_2>, l_2, Integer, Unit> textContent = x_2.a(emptyModifier);
                    if (!(contentComposer.u() instanceof r0.f_2)) {
                        r0.j_2.c();
                    }
                    contentComposer.r();
                    if (contentComposer.l()) {
                        contentComposer.R(textFactory);
                    } else {
                        contentComposer.F();
                    }
                    l_2 textUpdater = z3_2.a(contentComposer);
                    z3_2.b(textUpdater, textPolicy, node.c());
                    z3_2.b(textUpdater, textLocals, node.e());
                    Function2 textHashSetter = node.b();
                    if (textUpdater.l() || !Intrinsics.b(textUpdater.f(), textHash)) {
                        textUpdater.G(textHash);
                        textUpdater.n(textHash, textHashSetter);
                    }
                    textContent.i(u2_2.a(u2_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    j4_2.b(b2.g_2.a(StringResourceIds.emptyAddressTitle, contentComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, materialTheme.c(contentComposer, themeFlags).o(), contentComposer, 0, 0, 65534);
                    s0_2.a(androidx.compose.foundation.layout.n_2.i(emptyModifier, q2.i_2.n(12)), contentComposer, 6);
                    j4_2.b(b2.g_2.a(alternateDescription ? StringResourceIds.emptyAddressAlternateDescription : StringResourceIds.emptyAddressDescription, contentComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null,
                            h0_2.c(materialTheme.c(contentComposer, themeFlags).b(), ThemeKt.secondaryTextColor(materialTheme.a(contentComposer, themeFlags)), 0L, null, null, null, null,
                                    null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                                    null, 16777214, null), contentComposer, 0, 0, 65534);
                    contentComposer.M();
                    contentComposer.O();
                    contentComposer.M();
                    contentComposer.M();
                    contentComposer.M();
                    contentComposer.O();
                    contentComposer.M();
                    contentComposer.M();
                    float spacing = 8;
                    s0_2.a(androidx.compose.foundation.layout.n_2.i(cardModifier, q2.i_2.n(spacing)), contentComposer, 0);
                    k0.h_2.a(androidx.compose.foundation.layout.n_2.h(emptyModifier, 0.0f, 1, null), 0L, 0.0f, 0.0f, contentComposer, 6, 14);
                    s0_2.a(androidx.compose.foundation.layout.n_2.i(cardModifier, q2.i_2.n(spacing)), contentComposer, 0);
                    // (flags << 9) & 57344 moves the callback slot from bits 4-6 to bits 13-15,
                    // the slot of the fifth argument. 13 sets bits 0, 2 and 3 for the null, false
                    // and 0L arguments.
                    PrimaryTextButtonKt.PrimaryTextButton(null, "Add delivery address", false, 0L, onAddDeliveryAddressClicked, contentComposer, ((flags << 9) & 57344) | 48, 13);
                    s0_2.a(androidx.compose.foundation.layout.n_2.i(cardModifier, q2.i_2.n(spacing)), contentComposer, 0);
                    // Together with the closing calls after the text column, these close all nine
                    // e calls and three r calls opened in this lambda.
                    contentComposer.M();
                    contentComposer.O();
                    contentComposer.M();
                    contentComposer.M();
                    if (r0.o_2.I()) {
                        r0.o_2.T();
                    }
                }

                @Override
                public Object i(Object obj, Object obj2, Object obj3) {
                    a((b0.k_2) obj, (l_2) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }
            }
            b0_2.a(androidx.compose.foundation.layout.n_2.h(actualModifier, 0.0f, 1, null), null, z_2.a.b(j2_2.a.a(current, j2_2.b).t(), 0L, 0L, 0L, current, z_2.b << 12, 14), z_2.a.c(q2.i_2.n(8), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, current, (z_2.b << 18) | 6, 62), null, (Function3) ComposableLambdaKt.b(current, 975363617, true, new EmptyAddressCardContent()), current, 196608, 18);
            if (r0.o_2.I()) {
                r0.o_2.T();
            }
        }

        s2_2 scope = current.w();
        if (scope == null) {
            return;
        }

        // If the body was skipped, actualModifier still holds the argument as passed; forwarding
        // defaults unchanged lets the re-run substitute the default again.
        final d1.h_2 restartModifier = actualModifier;

        // Re-runs this composable when its scope is recomposed.
        final class EmptyAddressCardRestart extends Lambda implements Function2 {

            EmptyAddressCardRestart() {
                super(2);
            }

            public final void a(l_2 restartComposer, int restartChanged) {
                AddressScreenKt.EmptyAddressCard(restartModifier, onAddDeliveryAddressClicked, alternateDescription, restartComposer, i2_2.a(changed | 1), defaults);
            }

            @Override
            public Object n(Object obj, Object obj2) {
                a((l_2) obj, ((Number) obj2).intValue());
                return Unit.a;
            }
        }
        scope.a(new EmptyAddressCardRestart());
    }
}
