/*
 * Singleton function that logs a startup-check failure through Timber at error level and returns
 * Unit. StartupChecks uses it as its doOnError action.
 */
package com.calviren.citylink.features.authenticate.login.domain;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import kotlin.Unit;

final class LogErrorHandler extends Lambda implements Function1 {
    public static final LogErrorHandler INSTANCE = new LogErrorHandler();

    public final void logError(Throwable throwable) {
        Timber.e(throwable, "Error occurred during startup check");
    }

    LogErrorHandler() {
        super(1);
    }
    @Override
    public Object invoke(Object o) {
        // Casts its argument to Throwable, so any other type throws ClassCastException.
        logError((Throwable) o);
        return Unit.INSTANCE;
    }
}
