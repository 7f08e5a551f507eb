/*
 * A singleton one-argument Kotlin function, used as an Rx error callback, that logs the throwable
 * through Timber at error level with a fixed message and returns Unit.
 */
package com.calviren.citylink.features.financialtransactions.presentation.statements;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

final class StatementsLoadErrorLogger extends Lambda implements Function1 {

    public static final StatementsLoadErrorLogger INSTANCE;

    public final void logError(Throwable throwable) {
        Timber.e(throwable, "Unhandled exception loading statements");
    }

    static {
        INSTANCE = new StatementsLoadErrorLogger();
    }

    StatementsLoadErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        // Casts without a check, so a non-Throwable argument throws ClassCastException.
        logError((Throwable) object);
        return Unit.INSTANCE;
    }
}
