/*
 * Supplies the CreationExtras used when a view model is created for an activity. It uses the
 * extras from the given producer when there is one and it returns non-null, and otherwise the
 * activity's default view model creation extras. EditNameActivity builds it with no producer, so
 * its view model gets the activity's defaults.
 */
package com.calviren.citylink.features.personaldetails.presentation.editname;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = componentActivity;
    }

    final Function0 extrasProducer;

    final ComponentActivity activity;

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 producer = extrasProducer;
        // A null producer and a producer that returns null both fall through to the activity's
        // defaults.
        if (producer != null && (extras = (CreationExtras) producer.invoke()) != null) {
            return extras;
        }
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
