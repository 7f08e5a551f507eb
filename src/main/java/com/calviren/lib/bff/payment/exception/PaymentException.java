/*
 * Domain exception whose only state is a required Mnemonic that classifies why a payment failed.
 * The constructor passes nothing to the DomainException constructor, so callers tell failures
 * apart by getMnemonic rather than by a message or cause.
 */
package com.calviren.lib.bff.payment.exception;

import com.calviren.lib.core.domain.exception.DomainException;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentException extends DomainException {

    private final Mnemonic mnemonic;

    public PaymentException(Mnemonic mnemonic) {
        super();
        // Rejects a null mnemonic with an exception before the field is assigned, so getMnemonic
        // never returns null.
        Intrinsics.checkNotNullParameter(mnemonic, "mnemonic");
        this.mnemonic = mnemonic;
    }

    public final Mnemonic getMnemonic() {
        return mnemonic;
    }

    /**
     * Sixteen constants share the PAYMENT_GATEWAY_FAILURE_ prefix; the last two do not. Renaming a
     * constant changes its name(), and reordering changes ordinal(), so any mapping keyed on
     * either would shift.
     */
    public enum Mnemonic {
        PAYMENT_GATEWAY_FAILURE_DECLINED,
        PAYMENT_GATEWAY_FAILURE_NOT_SUPPORTED,
        PAYMENT_GATEWAY_FAILURE_EXPIRED_CARD,
        PAYMENT_GATEWAY_FAILURE_INSUFFICIENT_FUNDS,
        PAYMENT_GATEWAY_FAILURE_DECLINED_CSC,
        PAYMENT_GATEWAY_FAILURE_DECLINED_DO_NOT_CONTACT,
        PAYMENT_GATEWAY_FAILURE_ACQUIRER_SYSTEM_ERROR,
        PAYMENT_GATEWAY_FAILURE_ABORTED,
        PAYMENT_GATEWAY_FAILURE_CANCELLED,
        PAYMENT_GATEWAY_FAILURE_INVALID_CSC,
        PAYMENT_GATEWAY_FAILURE_LOCK_FAILURE,
        PAYMENT_GATEWAY_FAILURE_TIMED_OUT,
        PAYMENT_GATEWAY_FAILURE_SYSTEM_ERROR,
        PAYMENT_GATEWAY_FAILURE_AUTHENTICATION_FAILED,
        PAYMENT_GATEWAY_FAILURE_EXCEEDED_RETRY_LIMIT,
        PAYMENT_GATEWAY_FAILURE_UNKNOWN,
        NO_GTV_ACCOUNT,
        UNKNOWN_IMMEDIATE_RETRYABLE,
    }
}
