/*
 * Supplies CreationExtras to a ViewModelLazy. If a producer was given and returns non-null extras,
 * those are used. Otherwise the activity's default view model creation extras are returned.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Provides extras for view model creation. */
public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final ComponentActivity activity;
    /**
     * The producer may be null. FilterTransactionsActivity passes null, which always selects the
     * activity defaults.
     */
    final Function0 extrasProducer;

    public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 producer = this.extrasProducer;
        if (producer != null) {
            CreationExtras it = (CreationExtras)producer.invoke();
            // A producer that returns null does not end the lookup. Control falls through to the
            // activity defaults.
            if (it != null) {
                extras = it;
                return extras;
            }
        }

        extras = this.activity.getDefaultViewModelCreationExtras();
        // This check throws if the activity returns null defaults, so invoke never returns null.
        Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        return extras;
    }
}
