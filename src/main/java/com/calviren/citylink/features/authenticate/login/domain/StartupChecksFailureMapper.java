package com.calviren.citylink.features.authenticate.login.domain;

import ku.l_2;

import lu.t_2;
import lu.u_2;

import ts.b_2;
import ts.f_2;

/**
 * Wraps any startup error in StartupChecksFailedException with the original kept as its cause, and
 * returns it as a completable.
 */
final class StartupChecksFailureMapper extends u_2<f_2> implements l_2<Throwable, f_2> {
    public static final StartupChecksFailureMapper INSTANCE = new StartupChecksFailureMapper();

    @Override
    public final f_2 invoke(Throwable it) {
        t_2.g(it, "it");
        return b_2.o(new StartupChecks.StartupChecksFailedException(it));
    }

    StartupChecksFailureMapper() {
        super(1);
    }
}
