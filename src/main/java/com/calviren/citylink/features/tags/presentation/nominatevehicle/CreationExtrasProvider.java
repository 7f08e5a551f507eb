package com.calviren.citylink.features.tags.presentation.nominatevehicle;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Provides creation extras to ViewModelLazy. The producer wins when it is present and returns a
 * value.
 */
public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0<CreationExtras> extrasProducer;
    final ComponentActivity activity;

    public CreationExtrasProvider(Function0<CreationExtras> extrasProducer, ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtrasInvoke;
        Function0<CreationExtras> extrasProducer = this.extrasProducer;
        // A null producer or a null result both fall back to the activity's default extras.
        if (extrasProducer != null && (creationExtrasInvoke = extrasProducer.invoke()) != null) {
            return creationExtrasInvoke;
        }
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
