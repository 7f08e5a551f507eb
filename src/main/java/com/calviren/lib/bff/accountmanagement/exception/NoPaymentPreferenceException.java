/*
 * Domain exception that carries the id, product type, status and tenant of an account that has no
 * payment preference. AccountMapper returns it for the ACCOUNT_INVALID_NO_PAYMENT_PREFERENCES
 * mnemonic on a 400 error.
 */
package com.calviren.lib.bff.accountmanagement.exception;

import com.calviren.lib.core.domain.exception.DomainException;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;

import kotlin.jvm.internal.Intrinsics;

public final class NoPaymentPreferenceException extends DomainException {
    private final String accountId;
    private final Account.Status accountStatus;
    private final ProductType productType;
    private final Tenant tenant;

    /**
     * Unlike AccountErrorException, message is required here and status comes before tenant.
     * accountId, productType, accountStatus and message are null-checked when the exception is
     * built, while tenant may be null.
     */
    public NoPaymentPreferenceException(String accountId, ProductType productType, Account.Status accountStatus, Tenant tenant, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(accountStatus, "accountStatus");
        Intrinsics.checkNotNullParameter(message, "message");
        this.accountId = accountId;
        this.productType = productType;
        this.accountStatus = accountStatus;
        this.tenant = tenant;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final Account.Status getAccountStatus() {
        return this.accountStatus;
    }

    public final ProductType getProductType() {
        return this.productType;
    }

    public final Tenant getTenant() {
        return this.tenant;
    }
}
