package com.calviren.citylink.presentation.account.address;

import b0.p0_2;

import com.calviren.citylink.StringResourceIds;

import app.components2.PrimaryTextButtonKt;

import ku.Function0;
import ku.Function3;

import lu.Intrinsics;
import lu.Lambda;

import app.compose.locals.l_2;

import yt.Unit;

/**
 * Label content of the edit button: a text button with the edit-address string that calls the same
 * onClick as the surrounding button.
 */
final class EditAddressButtonLabel extends Lambda implements Function3 {

    final Function0<Unit> onClick;

    final int changed;

    EditAddressButtonLabel(Function0<Unit> onClick, int changed) {
        super(3);
        this.onClick = onClick;
        this.changed = changed;
    }

    public final void a(p0_2 Button, l_2 composer, int contentChanged) {
        Intrinsics.g(Button, "$this$Button");
        if ((contentChanged & 81) == 16 && composer.s()) {
            composer.z();
            return;
        }
        if (r0.o_2.I()) {
            r0.o_2.U(-1535515928, contentChanged, -1, "com.calviren.citylink.presentation.account.address.EditAddressButton.<anonymous>.<anonymous> (AddressScreen.kt:107)");
        }
        // changed is EditAddressButton's flags. << 9 moves onClick's slot from bits 4-6 to bits
        // 13-15, the fifth argument here. 13 marks the null, false and 0L arguments as defaulted.
        PrimaryTextButtonKt.PrimaryTextButton(null, b2.g_2.a(StringResourceIds.editAddress, composer, 0), false, 0L, this.onClick, composer, (this.changed << 9) & 57344, 13);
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
