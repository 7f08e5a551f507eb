package com.calviren.citylink.features.authenticate.login.domain;

import ku.l_2;

import lu.u_2;

import rw.a_2;

import yt.f0_2;

/**
 * Singleton that only logs the given startup-check error under a fixed message. It returns no
 * result of its own.
 */
final class LogErrorHandler extends u_2 implements l_2 {
    public static final LogErrorHandler INSTANCE = new LogErrorHandler();

    public final void logError(Throwable throwable) {
        a_2.e(throwable, "Error occurred during startup check");
    }

    LogErrorHandler() {
        super(1);
    }
    @Override
    public Object invoke(Object o) {
        logError((Throwable) o);
        return f0_2.a;
    }
}
