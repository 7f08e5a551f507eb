/*
 * Domain exception that carries the id, product type, tenant and status of the account whose
 * request failed, so a handler can react to that account. AccountMapper builds it for 400 errors,
 * using the error mnemonic as the message or a null message when there is none.
 */
package com.calviren.lib.bff.accountmanagement.exception;

import com.calviren.lib.core.domain.exception.DomainException;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountErrorException extends DomainException {
    private final String accountId;
    private final Account.Status accountStatus;
    private final ProductType productType;
    private final Tenant tenant;

    /**
     * accountId, productType and accountStatus are checked for null when the exception is built,
     * but tenant and message may be null. Tenant comes before status here, which is the reverse of
     * the order in NoPaymentPreferenceException, so check the argument order at each call site.
     */
    public AccountErrorException(String accountId, ProductType productType, Tenant tenant, Account.Status accountStatus, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(accountStatus, "accountStatus");
        this.accountId = accountId;
        this.productType = productType;
        this.tenant = tenant;
        this.accountStatus = accountStatus;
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

    /**
     * Kotlin callers' form with message defaulted to null.
     */
    public AccountErrorException(String accountId, ProductType productType, Tenant tenant, Account.Status accountStatus) {
        this(accountId, productType, tenant, accountStatus, null);
    }

    /**
     * Bit 16 of mask stands for the fifth parameter: when it is set, message becomes null.
     * AccountMapper passes 16 for its fallback case.
     */
    public AccountErrorException(String accountId, ProductType productType, Tenant tenant, Account.Status accountStatus, String message, int mask, DefaultConstructorMarker marker) {
        this(accountId, productType, tenant, accountStatus, (mask & 16) != 0 ? null : message);
    }
}
