/*
 * Supplies the CreationExtras that ViewModelLazy uses when it first creates
 * ExecutePaymentViewModel. It takes extras from an optional producer first, and otherwise reads
 * the activity's default extras, which are checked non-null.
 */
package com.calviren.citylink.features.payment.presentation.pay;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    // Uses the given producer's extras when present, else the activity's defaults.
    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 function0 = this.extrasProducer;
        // A null producer and a producer that returns null both fall back. ExecutePaymentActivity
        // passes null here, so for that activity it always gets the defaults.
        if (function0 == null || (extras = (CreationExtras) function0.invoke()) == null) {
            extras = this.activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        }
        return extras;
    }
}
