package com.calviren.citylink.features.personaldetails.presentation.editname;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the producer's extras when a producer is given and returns non-null. Otherwise it falls
 * back to the activity's default extras. EditNameActivity passes null, so the default is always
 * used.
 */
public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public CreationExtrasProvider(Function0 function0, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = function0;
        this.activity = componentActivity;
    }

    final Function0 extrasProducer;

    final ComponentActivity activity;

    @Override
    public final CreationExtras invoke() {
        CreationExtras invoke;
        Function0 function0 = extrasProducer;
        if (function0 != null && (invoke = (CreationExtras) function0.invoke()) != null) {
            return invoke;
        }
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
