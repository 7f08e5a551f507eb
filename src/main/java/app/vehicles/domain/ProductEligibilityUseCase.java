/*
 * Declares the eligibility question for a product type and an account status, answered with a
 * Boolean. AccountEligibilityChecker implements it.
 */
package app.vehicles.domain;

import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.ProductType;

public interface ProductEligibilityUseCase extends async.SuspendFunction<ProductEligibilityUseCase.ProductEligibilityParams, Boolean> {

    public final static class ProductEligibilityParams {
        private final ProductType productType;
        private final Account.Status accountStatus;

        /**
         * A null product type or status fails here with an exception naming the parameter. Both
         * values are final, so they cannot change after construction.
         */
        public ProductEligibilityParams(ProductType productType, Account.Status accountStatus) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productType, "productType");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountStatus, "accountStatus");
            this.productType = productType;
            this.accountStatus = accountStatus;
        }

        public final Account.Status getAccountStatus() {
            return accountStatus;
        }
        public final ProductType getProductType() {
            return productType;
        }
    }
}
