package com.calviren.citylink.features.vehicles.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

/**
 * Function object that calls Timber.e. The single INSTANCE serves as the error callback for the
 * class request.
 */
final class LogError
extends FunctionReferenceImpl
implements Function1 {
    public static final LogError INSTANCE;

    static {
        LogError logError;
        INSTANCE = logError = new LogError();
    }

    LogError() {
        super(1, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        // The argument is cast to Throwable, so any other type throws ClassCastException.
        this.invoke((Throwable)object);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable p1) {
        Timber.e(p1);
    }
}
