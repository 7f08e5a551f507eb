/*
 * Domain exception that wraps another throwable and reuses its message.
 */
package com.calviren.citylink.domain.exception;

import com.calviren.lib.core.domain.exception.DomainException;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentException extends DomainException {
    public PaymentException(Throwable cause) {
        // cause.getMessage() runs before the null check, so a null cause fails at that call rather
        // than at the named check.
        super(cause.getMessage(), cause);
        Intrinsics.checkNotNullParameter(cause, "cause");
    }
}
