/*
 * Domain exception that holds the id of the account it concerns and hands it back unchanged
 * through getAccountId.
 */
package com.calviren.citylink.features.signup.domain.exception;

import com.calviren.lib.core.domain.exception.DomainException;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CreatePaymentPreferencesFailedException extends DomainException {

    @NotNull
    private final String accountId;

    public CreatePaymentPreferencesFailedException(@NotNull String accountId) {
        // Throws if accountId is null before the field is assigned, so any built instance always
        // has a non-null id.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
    }

    @NotNull
    public final String getAccountId() {
        return this.accountId;
    }
}
