/*
 * Translates between domain payment types and API payment models in both directions. Outgoing, a
 * credit card becomes an ApiPaymentMethod built from the payment type name, the card type and
 * label, the cardholder details and the expiry. Incoming, a payment event becomes a
 * PaymentReceipt, and toCardState reads the API's card status string. The two $default methods
 * fill the optional arguments picked by a bit mask and then delegate to their full counterparts.
 */
package dravotec;

import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.PaymentMethod;
import com.calviren.lib.core.domain.model.PaymentReceipt;
import com.calviren.lib.core.domain.model.PaymentType;
import com.calviren.lib.tuapi.data.model.ApiCreditCardType;
import com.calviren.lib.tuapi.data.model.ApiPaymentEvent;
import com.calviren.lib.tuapi.data.model.ApiPaymentMethod;
import com.calviren.lib.tuapi.data.model.ApiReceipt;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMapper2 {
    public static final PaymentMapper2 INSTANCE = new PaymentMapper2();

    private PaymentMapper2() {
    }

    // Mask bit 1 fills merchantName and bit 2 fills abn from the receipt's business info.
    public static PaymentReceipt toReceiptWithDefaults$default(PaymentMapper2 paymentMapper2, ApiPaymentEvent apiPaymentEvent, String str, String str2, PaymentMethod paymentMethod, int i, Object obj) {
        ApiReceipt.ApiBusinessInfo it;
        ApiReceipt.ApiBusinessInfo it2;
        // When the bit is set, any value passed in is replaced; a missing business info or company
        // name becomes an empty string because toPaymentReceipt rejects null.
        if ((i & 1) != 0) {
            if (apiPaymentEvent.getPayment().getReceipt().getBusinessInfo() != null) {
                it = apiPaymentEvent.getPayment().getReceipt().getBusinessInfo();
                str = it.getCompanyName();
            } else {
                str = null;
            }
            if (str == null) {
                str = "";
            }
        }
        // Same rule for the ABN: null at either level becomes an empty string, while with bit 2
        // clear a null passed in would fail the check in toPaymentReceipt.
        if ((i & 2) != 0) {
            if (apiPaymentEvent.getPayment().getReceipt().getBusinessInfo() != null) {
                it2 = apiPaymentEvent.getPayment().getReceipt().getBusinessInfo();
                str2 = it2.getAbn();
            } else {
                str2 = null;
            }
            if (str2 == null) {
                str2 = "";
            }
        }
        return paymentMapper2.toPaymentReceipt(apiPaymentEvent, str, str2, paymentMethod);
    }

    public final ApiCreditCardType toApiCardType(CreditCard.CardType cardType) {
        String name;
        Intrinsics.checkNotNullParameter(cardType, "<this>");
        switch (cardType) {
        case VISA:
            name = "VISA";
            break;
        case MASTERCARD:
            name = "MASTERCARD";
            break;
        case DINERS:
            name = "DINERS";
            break;
        case AMEX:
            name = "AMEX";
            break;
        default:
            // A card type outside the four listed fails with IllegalArgumentException instead of
            // producing an API value.
            throw new IllegalArgumentException();
        }
        // The API type pairs the upper-case code with the display label from toCardLabel; its
        // other three fields are left null.
        return new ApiCreditCardType(name, toCardLabel(cardType), null, null, null);
    }

    public final String toApiPaymentTypeName(PaymentType paymentType) {
        Intrinsics.checkNotNullParameter(paymentType, "<this>");
        switch (paymentType) {
        case DIRECT_DEBIT_BANK_ACCOUNT:
            return "DirectDebitBankAccount";
        case DIRECT_DEBIT_CREDIT_CARD:
            return "DirectDebitCreditCard";
        case CREDIT_CARD:
            return "CreditCard";
        case FAVOURITE_CREDIT_CARD:
            return "FavouriteCreditCard";
        default:
            throw new NoWhenBranchMatchedException();
        }
    }

    public final ApiPaymentMethod toApiPaymentMethod(CreditCard creditCard, PaymentType paymentType, boolean autoPay) {
        Intrinsics.checkNotNullParameter(creditCard, "<this>");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        // The same type name fills both of the first two fields; expiry is sent as the month plus
        // the value from getCenturyYear, and the number and CCV are copied as given.
        return new ApiPaymentMethod(toApiPaymentTypeName(paymentType), toApiPaymentTypeName(paymentType), null, null, toApiCardType(creditCard.getTypeInfo().getCardType()), null, creditCard.getName(), creditCard.getNumber(), Integer.valueOf(creditCard.getExpiryDate().getMonth()), Integer.valueOf(creditCard.getExpiryDate().getCenturyYear()), creditCard.getCcv(), null, null, null, null, null, autoPay);
    }

    // Mask bit 2 defaults the boolean flag to false.
    public static ApiPaymentMethod toApiPaymentMethod$default(PaymentMapper2 paymentMapper2, CreditCard creditCard, PaymentType paymentType, boolean autoPay, int mask, Object marker) {
        if ((mask & 2) != 0) {
            autoPay = false;
        }
        return paymentMapper2.toApiPaymentMethod(creditCard, paymentType, autoPay);
    }

    public final String toCardLabel(CreditCard.CardType cardType) {
        Intrinsics.checkNotNullParameter(cardType, "<this>");
        switch (cardType) {
        case VISA:
            return "Visa";
        case MASTERCARD:
            return "MasterCard";
        case DINERS:
            return "Diners Club";
        case AMEX:
            return "American Express";
        default:
            throw new IllegalArgumentException("Invalid card type label");
        }
    }

    public final CreditCard.CardState toCardState(String cardState) {
        // Only the exact strings ExpiresSoon and Expired change the state; any other value, null
        // included, counts as OK because areEqual is null-safe.
        if (Intrinsics.areEqual(cardState, "ExpiresSoon")) {
            return CreditCard.CardState.EXPIRING;
        }
        return Intrinsics.areEqual(cardState, "Expired") ? CreditCard.CardState.EXPIRED : CreditCard.CardState.OK;
    }

    public final PaymentReceipt toPaymentReceipt(ApiPaymentEvent apiPaymentEvent, String merchantName, String abn, PaymentMethod paymentMethod) {
        Intrinsics.checkNotNullParameter(apiPaymentEvent, "<this>");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(abn, "abn");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        ApiPaymentEvent.ApiPayment payment = apiPaymentEvent.getPayment();
        Date receiptDate = payment.getReceipt().getReceiptDate();
        // A receipt without a date fails with NullPointerException instead of producing a receipt.
        Intrinsics.checkNotNull(receiptDate);
        BigDecimal amount = payment.getReceipt().getFinalAmountPaid().getAmount();
        String receiptNumber = payment.getReceipt().getReceiptNumber();
        PaymentReceipt.Companion companion = PaymentReceipt.Companion;
        // The amount is the final amount paid, the surcharge is fixed to the not-available marker
        // and the fourth field is left null.
        return new PaymentReceipt(receiptDate, amount, paymentMethod, null, receiptNumber, companion.getSURCHARGE_NOT_AVAILABLE(), merchantName, abn);
    }
}
