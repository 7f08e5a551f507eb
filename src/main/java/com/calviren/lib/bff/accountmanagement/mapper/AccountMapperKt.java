package com.calviren.lib.bff.accountmanagement.mapper;

/*
 * Error codes returned by the Account Management API.
 */
public final class AccountMapperKt {
    /**
     * Each value equals its constant name, so renaming a constant must leave its string unchanged.
     */
    private static final String ACCOUNT_INVALID_NO_GTV_ACCOUNT = "ACCOUNT_INVALID_NO_GTV_ACCOUNT";
    private static final String ACCOUNT_INVALID_NO_GTV_ACCOUNT_ID = "ACCOUNT_INVALID_NO_GTV_ACCOUNT_ID";

    /**
     * No payment preferences have been captured by the account being operated on.
     */
    private static final String ACCOUNT_INVALID_NO_PAYMENT_PREFERENCES = "ACCOUNT_INVALID_NO_PAYMENT_PREFERENCES";
}
