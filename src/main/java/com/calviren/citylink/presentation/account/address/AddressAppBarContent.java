/*
 * Supplies the action slot of the address screen's app bar. AddressScreenTopBar hands an instance
 * to AppBarKt.AppBar under key 522786351, the same key this class traces with. Each invocation
 * emits one PrimaryTextButton with the edit string that calls onEditAddressClicked. It holds
 * nothing beyond the two values captured at construction.
 */
package com.calviren.citylink.presentation.account.address;

import androidx.compose.foundation.layout.RowScope;

import com.calviren.citylink.StringResourceIds;

import app.components2.PrimaryTextButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

final class AddressAppBarContent extends Lambda implements Function3 {

    final Function0<Unit> onEditAddressClicked;

    /**
     * Changed flags of the enclosing AddressScreen call. They are kept only so the flag bits of
     * onEditAddressClicked can be forwarded to the button.
     */
    final int changed;

    AddressAppBarContent(Function0<Unit> onEditAddressClicked, int changed) {
        super(3);
        this.onEditAddressClicked = onEditAddressClicked;
        this.changed = changed;
    }

    public final void a(RowScope AppBar, Composer composer, int contentChanged) {
        Intrinsics.checkNotNullParameter(AppBar, "$this$AppBar");
        // When the flags masked with 81 equal 16 and the composer is skipping, the button is
        // skipped through skipToGroupEnd and nothing else runs.
        if ((contentChanged & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(522786351, contentChanged, -1, "com.calviren.citylink.presentation.account.address.AddressScreen.<anonymous>.<anonymous>.<anonymous> (AddressScreen.kt:51)");
        }
        // (changed << 3) & 57344 moves bits 10–12 to bits 13–15. Bits 10–12 hold the flags of
        // AddressScreen's fourth parameter, onEditAddressClicked, and bits 13–15 are
        // PrimaryTextButton's fifth argument, where that same callback goes. Defaults 5 sets bits
        // 0 and 2, which are the null and false arguments.
        PrimaryTextButtonKt.PrimaryTextButton(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.edit, composer, 0), false, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).t(), this.onEditAddressClicked, composer, (this.changed << 3) & 57344, 5);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        a((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
