package com.calviren.citylink.presentation.account.address;

import b0.g0_2;
import b0.s0_2;

import d1.b_2;

import ku.Function0;
import ku.Function2;
import ku.Function3;

import lu.Intrinsics;
import lu.Lambda;

import p0.j2_2;

import app.compose.locals.l_2;
import app.compose.locals.u2_2;
import app.compose.locals.w_2;
import app.compose.locals.z3_2;

import w1.j0_2;
import w1.x_2;

import yt.Unit;

/**
 * Scaffold content for AddressScreen. It shows the primary address card when there is one, then
 * either the delivery address card or EmptyAddressCard. The edit button is emitted after the
 * column, inside the same outer container.
 */
final class AddressScreenBody extends Lambda implements Function3 {

    final d1.h_2 modifier;

    final Function0<Unit> onEditAddressClicked;

    final int changed;

    final AddressViewModel.ViewState2 state;

    final Function0<Unit> onAddDeliveryAddressClicked;

    AddressScreenBody(d1.h_2 modifier, Function0<Unit> onEditAddressClicked, int changed, AddressViewModel.ViewState2 state, Function0<Unit> onAddDeliveryAddressClicked) {
        super(3);
        this.modifier = modifier;
        this.onEditAddressClicked = onEditAddressClicked;
        this.changed = changed;
        this.state = state;
        this.onAddDeliveryAddressClicked = onAddDeliveryAddressClicked;
    }

    public final void a(g0_2 paddingValues, l_2 composer, int contentChanged) {
        Intrinsics.g(paddingValues, "paddingValues");
        // The paddingValues slot is filled in only for this test. 91 and 18 then need it at 2 or
        // 6, with bits 4-6 at 16 or 48 and bit 0 clear.
        if ((((contentChanged & 14) == 0 ? (composer.Q(paddingValues) ? 4 : 2) | contentChanged : contentChanged) & 91) == 18 && composer.s()) {
            composer.z();
            return;
        }
        if (r0.o_2.I()) {
            r0.o_2.U(-1671448496, contentChanged, -1, "com.calviren.citylink.presentation.account.address.AddressScreen.<anonymous>.<anonymous> (AddressScreen.kt:58)");
        }
        d1.h_2 boxModifier = androidx.compose.foundation.layout.n_2.f(this.modifier, 0.0f, 1, null);
        d1.h_2 contentModifier = this.modifier;
        Function0<Unit> onEditClicked = this.onEditAddressClicked;
        int screenChanged = this.changed;
        AddressViewModel.ViewState2 viewState = this.state;
        Function0<Unit> onAddClicked = this.onAddDeliveryAddressClicked;
        composer.e(733328855);
        b_2.a_2 alignment = b_2.a;
        j0_2 boxPolicy = androidx.compose.foundation.layout.b_2.g(alignment.n(), false, composer, 0);
        composer.e(-1323940314);
        int boxHash = r0.j_2.a(composer, 0);
        w_2 boxLocals = composer.C();
        y1.g_2.a_2 node = y1.g_2.t0;
        Function0<y1.g_2> boxFactory = node.a();
        Function3<u2_2<y1.g_2>, l_2, Integer, Unit> boxContent = x_2.a(boxModifier);
        if (!(composer.u() instanceof r0.f_2)) {
            r0.j_2.c();
        }
        composer.r();
        if (composer.l()) {
            composer.R(boxFactory);
        } else {
            composer.F();
        }
        l_2 boxUpdater = z3_2.a(composer);
        z3_2.b(boxUpdater, boxPolicy, node.c());
        z3_2.b(boxUpdater, boxLocals, node.e());
        Function2 boxHashSetter = node.b();
        if (boxUpdater.l() || !Intrinsics.b(boxUpdater.f(), boxHash)) {
            boxUpdater.G(boxHash);
            boxUpdater.n(boxHash, boxHashSetter);
        }
        boxContent.i(u2_2.a(u2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        b0.e_2 boxScope = androidx.compose.foundation.layout.d_2.a;
        d1.h_2 backgroundModifier = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.k_2.h(contentModifier, paddingValues), j2_2.a.a(composer, j2_2.b).n(), null, 2, null);
        float spacing = 8;
        d1.h_2 columnModifier = androidx.compose.foundation.layout.n_2.f(androidx.compose.foundation.layout.k_2.i(backgroundModifier, q2.i_2.n(spacing)), 0.0f, 1, null);
        composer.e(-483455358);
        j0_2 columnPolicy = b0.i_2.a(b0.b_2.a.g(), alignment.j(), composer, 0);
        composer.e(-1323940314);
        int columnHash = r0.j_2.a(composer, 0);
        w_2 columnLocals = composer.C();
        Function0<y1.g_2> columnFactory = node.a();
        Function3<u2_2<y1.g_2>, l_2, Integer, Unit> columnContent = x_2.a(columnModifier);
        if (!(composer.u() instanceof r0.f_2)) {
            r0.j_2.c();
        }
        composer.r();
        if (composer.l()) {
            composer.R(columnFactory);
        } else {
            composer.F();
        }
        l_2 columnUpdater = z3_2.a(composer);
        z3_2.b(columnUpdater, columnPolicy, node.c());
        z3_2.b(columnUpdater, columnLocals, node.e());
        Function2 columnHashSetter = node.b();
        if (columnUpdater.l() || !Intrinsics.b(columnUpdater.f(), columnHash)) {
            columnUpdater.G(columnHash);
            columnUpdater.n(columnHash, columnHashSetter);
        }
        columnContent.i(u2_2.a(u2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        b0.l_2 columnScope = b0.l_2.a;
        // This key is opened whether or not a primary address exists, and it is closed right after
        // the if.
        composer.e(-1727070626);
        // The spacer is added only with the primary card, so a missing primary address leaves no
        // gap above the next card.
        if (viewState.getPrimaryAddress() != null) {
            // Defaults 1 makes AddressCard use its default modifier in place of null.
            AddressScreenKt.AddressCard(null, viewState.getPrimaryAddress(), composer, 64, 1);
            s0_2.a(androidx.compose.foundation.layout.n_2.i(d1.h_2.a_6, q2.i_2.n(spacing)), composer, 6);
        }
        composer.M();
        if (viewState.getDeliveryAddress() != null) {
            // Each branch passes its own key and closes it before leaving, so either path leaves
            // the calls balanced.
            composer.e(-1727070381);
            AddressScreenKt.AddressCard(null, viewState.getDeliveryAddress(), composer, 64, 1);
            composer.M();
        } else {
            composer.e(-1727070284);
            AddressViewModel.ViewState2.Address primaryAddress = viewState.getPrimaryAddress();
            // alternateDescription is true only when a primary address exists and reports
            // hasAlternateDescription; with no primary address the standard description is shown.
            // (screenChanged >> 3) & 112 moves the add callback's slot from bits 7-9 to bits 4-6.
            AddressScreenKt.EmptyAddressCard(null, onAddClicked, primaryAddress != null && primaryAddress.hasAlternateDescription(), composer, (screenChanged >> 3) & 112, 1);
            composer.M();
        }
        composer.M();
        composer.O();
        composer.M();
        composer.M();
        // (screenChanged >> 6) & 112 moves onEditAddressClicked's slot from bits 10-12 to bits
        // 4-6, the onClick slot of EditAddressButton.
        AddressScreenKt.EditAddressButton(boxScope.b(d1.h_2.a_6, alignment.a()), onEditClicked, composer, (screenChanged >> 6) & 112);
        composer.M();
        composer.O();
        composer.M();
        composer.M();
        if (r0.o_2.I()) {
            r0.o_2.T();
        }
    }

    @Override
    public Object i(Object obj, Object obj2, Object obj3) {
        a((g0_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }
}
