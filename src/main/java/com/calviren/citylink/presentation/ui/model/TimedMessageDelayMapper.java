/*
 * Maps one TimedMessage to a single-item Observable of its text, delayed by startTimeInSeconds
 * seconds on RxJava's default computation scheduler. TimedMessage's companion uses the shared
 * INSTANCE after turning start times into gaps, so the value delayed here is a gap rather than an
 * absolute time.
 */
package com.calviren.citylink.presentation.ui.model;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;

/** Emits a message once its start time in seconds has passed. */
final class TimedMessageDelayMapper extends Lambda<io.reactivex.ObservableSource<? extends CharSequence>> implements Function1<TimedMessage, io.reactivex.ObservableSource<? extends CharSequence>> {
    public static final TimedMessageDelayMapper INSTANCE = new TimedMessageDelayMapper();
    TimedMessageDelayMapper() {
        // The 1 passed to Lambda is the function's arity, matching the single TimedMessage
        // argument of invoke.
        super(1);
    }

    @Override
    public final io.reactivex.ObservableSource<? extends CharSequence> invoke(TimedMessage msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        return Observable.just(msg.getMessage())
                .delay(msg.getStartTimeInSeconds(), TimeUnit.SECONDS);
    }
}
