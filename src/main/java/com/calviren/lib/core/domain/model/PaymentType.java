/*
 * Kinds of payment, each mapped by toTopUpType onto a TopUpType where one applies.
 */
package com.calviren.lib.core.domain.model;

import kotlin.NoWhenBranchMatchedException;

public enum PaymentType {
    DIRECT_DEBIT_BANK_ACCOUNT,
    DIRECT_DEBIT_CREDIT_CARD,
    CREDIT_CARD,
    FAVOURITE_CREDIT_CARD;

    public final TopUpType toTopUpType() {
        TopUpType topUpType;
        // FAVOURITE_CREDIT_CARD maps to MANUAL and both direct-debit kinds map to AUTO.
        // CREDIT_CARD has no mapping, so calling this on it throws IllegalArgumentException.
        switch( this ) {
            case FAVOURITE_CREDIT_CARD:
                topUpType = TopUpType.MANUAL;
                break;
            case DIRECT_DEBIT_BANK_ACCOUNT:
            case DIRECT_DEBIT_CREDIT_CARD:
                topUpType = TopUpType.AUTO;
                break;

            case CREDIT_CARD:
                throw new IllegalArgumentException("A new card has no top up type.");

            // Not reached for the four current constants. It fires only if a constant is added
            // without a case here.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return topUpType;
    }
}
