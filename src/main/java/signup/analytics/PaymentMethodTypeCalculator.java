/*
 * Turns a top-up method, a product type and the user's payment method choice into the
 * paymentMethodType analytics label. SignUpAnalytics calls it with the top-up method already
 * reduced to "Auto" or "Manual".
 */
package signup.analytics;

import com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails.PaymentDetailsViewModel.PaymentMethodChoice;
import com.calviren.lib.linktdomain.model.ProductType;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodTypeCalculator {

    public final String calculatePaymentMethodType(String topUpMethod, ProductType productType, PaymentMethodChoice paymentMethodType) {
        Intrinsics.checkNotNullParameter(topUpMethod, "topUpMethod");
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(paymentMethodType, "paymentMethodType");
        // Only the exact string "Auto" takes the direct-debit branch. Example: Auto, prepaid,
        // NEW_CARD gives UnSavedCreditCard; Auto, Postpaid, NEW_CARD gives DirectDebitCreditCard;
        // any non-card choice gives DirectDebitBankAccount.
        if (Intrinsics.areEqual(topUpMethod, "Auto")) {
            switch (paymentMethodType) {
                case NEW_CARD:
                    if (!(productType instanceof ProductType.GalileoProductType.Postpaid)) {
                        return "UnSavedCreditCard";
                    }
                    // Postpaid new cards are reported like saved cards
                case SAVED_CARD:
                    return "DirectDebitCreditCard";
                default:
                    return "DirectDebitBankAccount";
            }
        }
        switch (paymentMethodType) {
            case SAVED_CARD:
                return "SavedCreditCard";
            default:
                return "UnSavedCreditCard";
        }
    }
}
