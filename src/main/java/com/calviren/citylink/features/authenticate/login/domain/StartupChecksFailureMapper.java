/*
 * Singleton function that turns any throwable into a failed Completable carrying a
 * StartupChecksFailedException with that throwable as its cause. StartupChecks passes it to
 * onErrorResumeNext.
 */
package com.calviren.citylink.features.authenticate.login.domain;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

final class StartupChecksFailureMapper extends Lambda<CompletableSource> implements Function1<Throwable, CompletableSource> {
    public static final StartupChecksFailureMapper INSTANCE = new StartupChecksFailureMapper();

    @Override
    public final CompletableSource invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The returned source errors as soon as it is subscribed, so the failure is passed on, not
        // swallowed.
        return Completable.error(new StartupChecks.StartupChecksFailedException(it));
    }

    StartupChecksFailureMapper() {
        super(1);
    }
}
