/*
 * Turns the last auto-payment event from the API into a domain receipt. It picks a success or
 * failed receipt from the receipt's result text, and returns null when the receipt has no date.
 */
package app.mapper;

import com.calviren.lib.linktdomain.model.AutoPaymentReceipt;
import com.calviren.lib.tuapi.data.model.ApiPaymentEvent;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AutoPaymentMapper {
    public static final AutoPaymentReceipt toAutoPaymentReceipt(ApiPaymentEvent.ApiPayment apiPayment) {
        Intrinsics.checkNotNullParameter(apiPayment, "<this>");
        Date timestamp = apiPayment.getReceipt().getReceiptDate();
        // A receipt without a date yields null instead of a receipt, before the result text is
        // looked at.
        if (timestamp == null) {
            return null;
        }
        if (Intrinsics.areEqual(apiPayment.getReceipt().getResult(), "Success")) {
            BigDecimal amount = apiPayment.getReceipt().getFinalAmountPaid().getAmount();
            Date receiptDate = apiPayment.getReceipt().getReceiptDate();
            Intrinsics.checkNotNull(receiptDate);
            return new AutoPaymentReceipt.Success(amount, receiptDate);
        } else if (Intrinsics.areEqual(apiPayment.getReceipt().getResult(), "Failure")) {
            BigDecimal amount2 = apiPayment.getReceipt().getFinalAmountPaid().getAmount();
            Date receiptDate2 = apiPayment.getReceipt().getReceiptDate();
            Intrinsics.checkNotNull(receiptDate2);
            // The failed receipt carries the payment issue status id, and its third value is left
            // null.
            return new AutoPaymentReceipt.Failed(amount2, receiptDate2, null, apiPayment.getReceipt().getPaymentIssueStatusId());
        } else {
            // Result text is matched exactly, so any other value, null included, throws.
            throw new IllegalArgumentException("Invalid result for last auto payment: " + apiPayment.getReceipt().getResult());
        }
    }
}
