/*
 * Top bar slot of the address screen's Scaffold. It renders AppBarKt.AppBar with the address title
 * string and the back callback, and uses AddressAppBarContent, which carries the edit callback, as
 * the action content. AddressScreen registers it under -1244169531 and passes its own changed
 * flags so callback bits can be forwarded.
 */
package com.calviren.citylink.presentation.account.address;

import com.calviren.citylink.StringResourceIds;

import app.components2.AppBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

final class AddressScreenTopBar extends Lambda implements Function2 {

    final Function0<Unit> onBackButtonClicked;

    /**
     * Changed flags of the AddressScreen call, forwarded both to AppBar and to
     * AddressAppBarContent.
     */
    final int changed;

    final Function0<Unit> onEditAddressClicked;

    AddressScreenTopBar(Function0<Unit> onBackButtonClicked, int changed, Function0<Unit> onEditAddressClicked) {
        super(2);
        this.onBackButtonClicked = onBackButtonClicked;
        this.changed = changed;
        this.onEditAddressClicked = onEditAddressClicked;
    }

    public final void a(Composer composer, int contentChanged) {
        // When the flags masked with 11 equal 2 and the composer is skipping, the app bar is
        // skipped through skipToGroupEnd.
        if ((contentChanged & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1244169531, contentChanged, -1, "com.calviren.citylink.presentation.account.address.AddressScreen.<anonymous>.<anonymous> (AddressScreen.kt:47)");
        }
        // (changed >> 9) & 112 moves bits 13–15, the flags of AddressScreen's fifth parameter
        // onBackButtonClicked, to bits 4–6, AppBar's second argument where that callback goes. The
        // action lambda key 522786351 matches AddressAppBarContent's trace key, and defaults 4
        // marks the null third argument.
        AppBarKt.AppBar(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.addressTitle, composer, 0), this.onBackButtonClicked, null, (Function3) ComposableLambdaKt.composableLambda(composer, 522786351, true, new AddressAppBarContent(this.onEditAddressClicked, this.changed)), composer, ((this.changed >> 9) & 112) | 3072, 4);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        a((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
