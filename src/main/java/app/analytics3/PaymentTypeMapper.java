/*
 * Maps each of four payment types to a payment method category and to a fixed type-name string.
 * Two private switches do the work and are exposed through public static wrappers.
 */
package app.analytics3;

import com.calviren.lib.core.domain.model.PaymentType;

import app.analytics2.PaymentEvent;

import kotlin.NoWhenBranchMatchedException;

/**
 * Maps {@link PaymentType} to the fields of {@link PaymentEvent}.
 */
public final class PaymentTypeMapper {

    private static final PaymentEvent.PaymentMethod toPaymentMethod(PaymentType paymentType) {
        // The three card variants collapse to CREDIT_CARD and the bank account to BANK_ACCOUNT.
        // Any other value throws NoWhenBranchMatchedException, and a null type fails at the switch
        // with NullPointerException.
        switch (paymentType) {
            case DIRECT_DEBIT_CREDIT_CARD:
            case CREDIT_CARD:
            case FAVOURITE_CREDIT_CARD:
                return PaymentEvent.PaymentMethod.CREDIT_CARD;
            case DIRECT_DEBIT_BANK_ACCOUNT:
                return PaymentEvent.PaymentMethod.BANK_ACCOUNT;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private static final String toTypeName(PaymentType paymentType) {
        // Unlike the category switch, each card variant keeps a distinct name here, so saved and
        // unsaved cards stay distinguishable.
        switch (paymentType) {
            case DIRECT_DEBIT_CREDIT_CARD:
                return "DirectDebitCreditCard";
            case CREDIT_CARD:
                return "UnsavedCreditCard";
            case DIRECT_DEBIT_BANK_ACCOUNT:
                return "DirectDebitBankAccount";
            case FAVOURITE_CREDIT_CARD:
                return "SavedCreditCard";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final PaymentEvent.PaymentMethod categoryOf(PaymentType paymentType) {
        return toPaymentMethod(paymentType);
    }

    public static final String typeNameOf(PaymentType paymentType) {
        return toTypeName(paymentType);
    }
}
