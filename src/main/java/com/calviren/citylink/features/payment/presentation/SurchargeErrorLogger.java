/*
 * Singleton one-argument function that serves as the surcharge request's error handler; it writes
 * a fixed error-level message through Timber and returns Unit.
 */
package com.calviren.citylink.features.payment.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SurchargeErrorLogger extends Lambda implements Function1 {
    public static final SurchargeErrorLogger INSTANCE = new SurchargeErrorLogger();

    SurchargeErrorLogger() {
        super(1);
    }

    public final void logError(Throwable th) {
        timber.log.Timber.e("Error while getting all surcharges? Somethings fishy!");
    }

    @Override // Function1
    public Object invoke(Object p1) {
        // The cast expects a Throwable, which is what RxJava passes to an error callback.
        logError((Throwable) p1);
        return Unit.INSTANCE;
    }
}
