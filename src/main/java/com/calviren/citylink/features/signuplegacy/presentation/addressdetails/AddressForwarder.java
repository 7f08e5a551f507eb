/*
 * Pushes each address it receives into the fragment's address subject. Subscribers to the
 * fragment's address stream therefore see it, and as a Function1 it returns Unit.
 */
package com.calviren.citylink.features.signuplegacy.presentation.addressdetails;

import com.calviren.lib.linktdomain.model.Address;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class AddressForwarder implements Function1<Address, Unit> {
    private final io.reactivex.subjects.BehaviorSubject<Address> subject;

    public final void forward(Address value) {
        subject.onNext(value);
    }

    AddressForwarder(io.reactivex.subjects.BehaviorSubject<Address> subject) {
        this.subject = subject;
    }

    @Override
    public Unit invoke(Address value) {
        forward(value);
        return Unit.INSTANCE;
    }
}
