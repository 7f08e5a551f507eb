package com.calviren.citylink.features.signuplegacy.presentation.addressdetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Pushes each validity value it receives into the fragment's validity subject, so observers of the
 * validity stream get it; invoke returns Unit.
 */
final class ValidityForwarder implements Function1<Boolean, Unit> {
    private final io.reactivex.subjects.BehaviorSubject<Boolean> subject;

    public final void forward(Boolean value) {
        subject.onNext(value);
    }

    ValidityForwarder(io.reactivex.subjects.BehaviorSubject<Boolean> subject) {
        this.subject = subject;
    }

    @Override
    public Unit invoke(Boolean value) {
        forward(value);
        return Unit.INSTANCE;
    }
}
