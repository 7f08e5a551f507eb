/*
 * Label content for the Button in EditAddressButton. It emits one PrimaryTextButton with the
 * editAddress string and the same onClick the outer Button receives. EditAddressButton constructs
 * it with its computed flags and registers it under -1535515928, the key used for tracing here.
 */
package com.calviren.citylink.presentation.account.address;

import androidx.compose.foundation.layout.RowScope;

import com.calviren.citylink.StringResourceIds;

import app.components2.PrimaryTextButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

final class EditAddressButtonLabel extends Lambda implements Function3 {

    final Function0<Unit> onClick;

    /**
     * EditAddressButton's computed flags, where bits 4–6 belong to onClick.
     */
    final int changed;

    EditAddressButtonLabel(Function0<Unit> onClick, int changed) {
        super(3);
        this.onClick = onClick;
        this.changed = changed;
    }

    public final void a(RowScope Button, Composer composer, int contentChanged) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // When the flags masked with 81 equal 16 and the composer is skipping, the label is
        // skipped through skipToGroupEnd.
        if ((contentChanged & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1535515928, contentChanged, -1, "com.calviren.citylink.presentation.account.address.EditAddressButton.<anonymous>.<anonymous> (AddressScreen.kt:107)");
        }
        // (changed << 9) & 57344 moves bits 4–6, onClick's flags, to bits 13–15,
        // PrimaryTextButton's fifth argument. Defaults 13 (bits 0, 2 and 3) covers the null, false
        // and 0L arguments.
        PrimaryTextButtonKt.PrimaryTextButton(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.editAddress, composer, 0), false, 0L, this.onClick, composer, (this.changed << 9) & 57344, 13);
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
