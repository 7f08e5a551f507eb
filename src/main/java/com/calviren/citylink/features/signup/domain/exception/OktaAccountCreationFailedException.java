/*
 * Domain exception that carries one account id, taken at construction and returned as is by
 * getAccountId.
 */
package com.calviren.citylink.features.signup.domain.exception;

import com.calviren.lib.core.domain.exception.DomainException;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OktaAccountCreationFailedException extends DomainException {

    @NotNull
    private final String accountId;

    public OktaAccountCreationFailedException(@NotNull String accountId) {
        // A null id makes checkNotNullParameter throw before assignment, so getAccountId can never
        // return null.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
    }

    @NotNull
    public final String getAccountId() {
        return this.accountId;
    }
}
