/*
 * Decides whether an account may use a product and returns the boxed answer at once, without
 * suspending. The answer is true only for a non-taxi product whose account status is ACTIVE or
 * LOW_BALANCE.
 */
package app.vehicles.domain;

import com.calviren.lib.linktdomain.model.Account;

public final class AccountEligibilityChecker implements ProductEligibilityUseCase {
    @Override
    public Object execute(ProductEligibilityUseCase.ProductEligibilityParams request, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        // Taxi products are rejected before the account status is read.
        if (!request.getProductType().isTaxi()) {
            // Any status other than ACTIVE or LOW_BALANCE gives false here, even for a non-taxi
            // product.
            if ((request.getAccountStatus() != Account.Status.ACTIVE && request.getAccountStatus() != Account.Status.LOW_BALANCE) != false) {
                return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(false);
            }
            return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(true);
        }
        return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(false);
    }
}
