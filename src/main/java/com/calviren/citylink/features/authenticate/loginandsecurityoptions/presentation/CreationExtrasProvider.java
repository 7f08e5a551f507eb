package com.calviren.citylink.features.authenticate.loginandsecurityoptions.presentation;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Uses the producer's extras when a producer is given and returns non-null, and otherwise uses the
 * activity's defaults. The activity passes null, so the defaults always apply there.
 */
public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public CreationExtrasProvider(Function0 function0, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = function0;
        this.activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 function0 = this.extrasProducer;
        if (function0 != null && (creationExtras = (CreationExtras) function0.invoke()) != null) {
            return creationExtras;
        }
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
