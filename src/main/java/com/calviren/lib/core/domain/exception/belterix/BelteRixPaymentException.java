/*
 * Domain exception that carries a PaymentErrorType telling which kind of payment failure it stands
 * for, with no message or cause. Equality, hashing and toString depend only on that type, so two
 * instances with the same type are equal and hash alike.
 */
package com.calviren.lib.core.domain.exception.belterix;

import com.calviren.lib.core.domain.exception.DomainException;

public final class BelteRixPaymentException extends DomainException {
    private final BelteRixPaymentException.PaymentErrorType type;

    public final BelteRixPaymentException.PaymentErrorType getType() {
        return this.type;
    }

    public BelteRixPaymentException(BelteRixPaymentException.PaymentErrorType type) {
        super((Throwable) null);
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        // Returns true for the same object. Otherwise it returns true only for another
        // BelteRixPaymentException with the identical enum constant, compared with ==.
        if(this != o) {
            if(o instanceof BelteRixPaymentException) {
                if(this.type == ((BelteRixPaymentException)o).type) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if the exception was built with a null type, while equals
        // still works for that case.
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return "BelteRixPaymentException(type=" + this.type + ')';
    }

    public static enum PaymentErrorType {
        BANK_REJECTED,
        PAYMENT_UNCONFIRMED,
        INVALID_CARD_NUMBER,
        CARD_DECLINED;
    }
}
