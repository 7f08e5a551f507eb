/*
 * Supplies the CreationExtras used when the screen's view model is created. It returns the
 * producer's extras when a producer is given and it returns non-null, and otherwise the activity's
 * default extras. LoginAndSecurityActivity passes a null producer, so there the activity's
 * defaults are what ViewModelLazy receives.
 */
package com.calviren.citylink.features.authenticate.loginandsecurityoptions.presentation;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 producer = this.extrasProducer;
        // The assignment inside the condition both runs the producer and tests its result. A null
        // producer or a null result falls through to the activity's defaults.
        if (producer != null && (creationExtras = (CreationExtras) producer.invoke()) != null) {
            return creationExtras;
        }
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        // Throws at once if the activity returned null, instead of passing a null on to view model
        // creation.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
