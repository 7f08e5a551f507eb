package com.calviren.citylink.presentation.ui.model;

import java.util.concurrent.TimeUnit;

import ku.l_2;

import lu.t_2;
import lu.u_2;

import ts.r_2;

/** Emits a message once its start time in seconds has passed. */
final class TimedMessageDelayMapper extends u_2<ts.u_2<? extends CharSequence>> implements l_2<TimedMessage, ts.u_2<? extends CharSequence>> {
    /**
     * There is no state, so one shared instance serves every call.
     */
    public static final TimedMessageDelayMapper INSTANCE = new TimedMessageDelayMapper();
    TimedMessageDelayMapper() {
        super(1);
    }

    @Override
    public final ts.u_2<? extends CharSequence> invoke(TimedMessage msg) {
        t_2.g(msg, "msg");
        return r_2.e0(msg.getMessage())
                .B(msg.getStartTimeInSeconds(), TimeUnit.SECONDS);
    }
}
