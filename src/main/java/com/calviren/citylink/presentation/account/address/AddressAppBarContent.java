package com.calviren.citylink.presentation.account.address;

import b0.p0_2;

import com.calviren.citylink.StringResourceIds;

import app.components2.PrimaryTextButtonKt;

import ku.Function0;
import ku.Function3;

import lu.Intrinsics;
import lu.Lambda;

import p0.j2_2;

import app.compose.locals.l_2;

import yt.Unit;

/**
 * Trailing content of the address app bar: a text button with the edit string, tinted with a theme
 * color, that calls onEditAddressClicked.
 */
final class AddressAppBarContent extends Lambda implements Function3 {

    final Function0<Unit> onEditAddressClicked;

    final int changed;

    AddressAppBarContent(Function0<Unit> onEditAddressClicked, int changed) {
        super(3);
        this.onEditAddressClicked = onEditAddressClicked;
        this.changed = changed;
    }

    public final void a(p0_2 AppBar, l_2 composer, int contentChanged) {
        Intrinsics.g(AppBar, "$this$AppBar");
        if ((contentChanged & 81) == 16 && composer.s()) {
            composer.z();
            return;
        }
        if (r0.o_2.I()) {
            r0.o_2.U(522786351, contentChanged, -1, "com.calviren.citylink.presentation.account.address.AddressScreen.<anonymous>.<anonymous>.<anonymous> (AddressScreen.kt:51)");
        }
        // changed is AddressScreen's flags. << 3 moves onEditAddressClicked's slot from bits 10-12
        // to bits 13-15, the fifth argument's slot. 5 marks the null and false arguments as
        // defaulted.
        PrimaryTextButtonKt.PrimaryTextButton(null, b2.g_2.a(StringResourceIds.edit, composer, 0), false, j2_2.a.a(composer, j2_2.b).t(), this.onEditAddressClicked, composer, (this.changed << 3) & 57344, 5);
        if (r0.o_2.I()) {
            r0.o_2.T();
        }
    }

    @Override
    public Object i(Object obj, Object obj2, Object obj3) {
        a((p0_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }
}
