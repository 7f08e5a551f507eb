/*
 * Builds order and transaction ids that start with the mobile channel tag and add an invoice or
 * account number with today's date in the configured zone, or a value from IdSource.generator.
 * Every id except the bank account one is cut to 40 characters.
 */
package com.calviren.lib.bff.common.mapper;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import v7.IdSource;

import wo.TimeSettings;

/**
 * Generates order and transaction ids for BFF requests.
 */
public final class GenerateOrderAndTransactionIdMapper {
    private static final String ORDER_CHANNEL_MOBILE = "mob";

    public static final int MAX_LENGTH = 40;
    public static final int BANK_ACCOUNT_ULID_MAX_LENGTH = 11;

    public static final Companion Companion = new Companion(null);

    private final String getDateString() {
        return DateTimeFormatter.ofPattern("yyyyMMdd").format(ZonedDateTime.now(TimeSettings.zone()));
    }

    /**
     * Keeps the first 40 characters; shorter strings come back unchanged.
     */
    private final String trimToMaxLength(String toTrim) {
        return StringsKt.take(toTrim, 40);
    }

    public final String generateInvoiceOrderId(String invoiceNumber) {
        Intrinsics.checkNotNullParameter(invoiceNumber, "invoiceNumber");
        // Invoice 12345 gives mob_INV12345_ followed by the eight-digit yyyyMMdd date, 21
        // characters in all. An invoice number longer than 24 characters pushes the date partly or
        // wholly past the cut.
        return trimToMaxLength("mob_INV" + invoiceNumber + "_" + getDateString());
    }

    public final String generateTopUpOrderId(String accountNumber) {
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        return trimToMaxLength("mob_ACC" + accountNumber + "_" + getDateString());
    }

    public final String generateTransactionIdForBankAccount() {
        String formattedExpiry = DateTimeFormatter.ofPattern("MMyy", TimeSettings.locale()).format(ZonedDateTime.now(TimeSettings.zone()));
        String orderChannel = ORDER_CHANNEL_MOBILE.toUpperCase();
        Intrinsics.checkNotNullExpressionValue(orderChannel, "this as java.lang.String).toUpperCase()");
        // This id is not trimmed. It is built as MOB, then at most 11 generator characters, then
        // the MMyy month and year, so it is at most 18 characters long.
        return orderChannel + StringsKt.take(IdSource.generator.next(), BANK_ACCOUNT_ULID_MAX_LENGTH) + formattedExpiry;
    }

    public final String generateTransactionIdForCard() {
        return trimToMaxLength("mob_" + IdSource.generator.next());
    }

    public final String generateGenericOrderId() {
        return trimToMaxLength("mob_" + IdSource.generator.next());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
