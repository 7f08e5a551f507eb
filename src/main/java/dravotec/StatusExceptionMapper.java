/*
 * Turns a non-success API status into an exception the domain layer understands; BelteRixMapper2
 * rethrows whatever this returns.
 */
package dravotec;

import com.calviren.lib.core.domain.exception.DomainException;
import com.calviren.lib.core.domain.exception.UnexpectedInternalException;
import com.calviren.lib.core.domain.exception.belterix.NoNoticesFoundException;
import com.calviren.lib.core.domain.exception.belterix.NoticeNonPayableException;
import com.calviren.lib.core.domain.exception.belterix.BelteRixPaymentException;
import com.calviren.lib.core.domain.exception.belterix.BelteRixSourceSystemError;
import com.calviren.lib.tuapi.data.model.ApiStatusPayloadResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps API status mnemonics to domain exceptions.
 */
public final class StatusExceptionMapper {
    public static final StatusExceptionMapper INSTANCE = new StatusExceptionMapper();

    private StatusExceptionMapper() {
    }

    /**
     * Both source-system mnemonics map to the same BelteRixSourceSystemError. Any mnemonic not
     * listed, including SUCCESS, becomes UnexpectedInternalException carrying the status
     * description. Callers only pass non-SUCCESS statuses.
     */
    public final DomainException toDomainException(ApiStatusPayloadResponse.Status status) {
        Intrinsics.checkNotNullParameter(status, "status");
        String mnemonic = status.getMnemonic();
        // A null mnemonic makes this string switch throw NullPointerException before any case is
        // tried.
        switch (mnemonic) {
        case "SOURCESYSTEM_TNACTION_UNAVAILABLE":
        case "SOURCESYSTEM_UNAVAILABLE":
            return new BelteRixSourceSystemError();
        // The four payment mnemonics share one exception type and differ only in the
        // PaymentErrorType they carry.
        case "PAYMENT_UNCONFIRMED":
            return new BelteRixPaymentException(BelteRixPaymentException.PaymentErrorType.PAYMENT_UNCONFIRMED);
        case "CREDIT_CARD_INVALID_NUMBER":
            return new BelteRixPaymentException(
                BelteRixPaymentException.PaymentErrorType.INVALID_CARD_NUMBER);
        case "CREDIT_CARD_DECLINED":
            return new BelteRixPaymentException(BelteRixPaymentException.PaymentErrorType.CARD_DECLINED);
        // A rejection from the source system is reported as a non-payable notice, not as an
        // outage.
        case "SOURCESYSTEM_REJECTED":
            return new NoticeNonPayableException();
        // No results becomes NoNoticesFoundException, which differs from a successful response
        // with an empty list.
        case "NO_RESULTS_FOUND":
            return new NoNoticesFoundException();
        case "BANK_REJECTED":
            return new BelteRixPaymentException(BelteRixPaymentException.PaymentErrorType.BANK_REJECTED);
        default:
            // The status description is passed on, so an unmapped status still carries its detail.
            return new UnexpectedInternalException(status.getDescription(), null, 2, null);
        }
    }
}
