/*
 * Chooses between the quick and manual top-up flows for an account. The choice depends on whether
 * the account has an unexpired card, either its auto top-up card or its favourite card, and on
 * whether the user may edit the manual payment amount.
 */
package app.payment.creditcard;

import app.session.UserPermissionsProvider;
import com.calviren.citylink.domain.model.payment.PaymentExtensionsKt;
import com.calviren.citylink.features.payment.presentation.model.TopUpFlow;
import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.PaymentMethod;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.TopUpSettings;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentNavigationUseCase {
    private final UserPermissionsProvider permissionsRepo;

    public PaymentNavigationUseCase(UserPermissionsProvider userPermissionsProvider) {
        Intrinsics.checkNotNullParameter(userPermissionsProvider, "permissionsRepo");

        this.permissionsRepo = userPermissionsProvider;
    }

    public final TopUpFlow getTopUpFlow(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");

        CreditCard creditCard = account.getFavouriteCreditCard();
        TopUpSettings topUpSettings = account.getTopUpSettings();
        // Missing top-up settings leave the auto top-up method null instead of failing.
        PaymentMethod autoTopUpPaymentMethod = topUpSettings != null ? topUpSettings.getAutoTopUpPaymentMethod() : null;
        // Only a CreditCard counts here; any other payment method type is treated as absent.
        CreditCard creditCard2 = autoTopUpPaymentMethod instanceof CreditCard ? (CreditCard) autoTopUpPaymentMethod : null;

        // Quick payment needs a non-expired auto top-up or favourite card
        // and permission to edit the manual payment amount
        boolean canMakeQuickPayment = ((creditCard2 != null && !PaymentExtensionsKt.isExpired(creditCard2)) ||
                (creditCard != null && !PaymentExtensionsKt.isExpired(creditCard))) &&
                permissionsRepo.getPayments(account).getEditManualPaymentAmount();
        // Example: an expired auto top-up card plus a valid favourite card plus edit permission
        // still gives QUICK_PAYMENT, while no usable card or no permission gives MANUAL_PAYMENT.
        // getPayments is called only once a usable card has been found.
        if (canMakeQuickPayment) {
            return TopUpFlow.QUICK_PAYMENT;
        }
        return TopUpFlow.MANUAL_PAYMENT;
    }
}
