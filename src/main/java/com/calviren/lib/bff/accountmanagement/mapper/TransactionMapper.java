/*
 * Converts payment status strings from the API into domain FinancialTransaction.Payment.Status
 * values through one stateless INSTANCE. An unknown string is logged as a warning and returns null
 * instead of throwing, so callers must handle a missing status.
 */
package com.calviren.lib.bff.accountmanagement.mapper;

import com.calviren.lib.linktdomain.model.history.FinancialTransaction;

import timber.log.Timber;

/**
 * Map API representations of transactions to and from shareable domain models.
 */
public final class TransactionMapper {
    /**
     * The switch below matches string literals that equal these constants, so a renamed status
     * must be changed in both places.
     */
    private static final String API_PAYMENT_STATUS_CANCELLED = "CANCELLED";
    private static final String API_PAYMENT_STATUS_COMPLETED = "COMPLETED";
    private static final String API_PAYMENT_STATUS_DRAFT = "DRAFT";
    private static final String API_PAYMENT_STATUS_EXTERNAL_REVIEW = "EXTERNAL_REVIEW";
    private static final String API_PAYMENT_STATUS_PROCESSING_ERROR = "PROCESSING_ERROR";


    public static final TransactionMapper INSTANCE = new TransactionMapper();

    private TransactionMapper() {
    }

    public final FinancialTransaction.Payment.Status mapApiPaymentStatusToDomainModel(String apiStatus) {
        FinancialTransaction.Payment.Status status;
        // Matching is exact and case-sensitive, so "completed" falls to the default branch and
        // maps to null. A null apiStatus makes the string switch throw a NullPointerException
        // before the null check is reached.
        switch (apiStatus) {
            case "CANCELLED":
                status = FinancialTransaction.Payment.Status.CANCELLED;
                break;
            case "EXTERNAL_REVIEW":
                status = FinancialTransaction.Payment.Status.EXTERNAL_REVIEW;
                break;
            case "DRAFT":
                status = FinancialTransaction.Payment.Status.DRAFT;
                break;
            case "PROCESSING_ERROR":
                status = FinancialTransaction.Payment.Status.PROCESSING_ERROR;
                break;
            case "COMPLETED":
                status = FinancialTransaction.Payment.Status.COMPLETED;
                break;
            default:
                status = null;
                break;
        }
        if (status != null) {
            return status;
        }
        Timber.w("Invalid payment transaction status: " + apiStatus);
        return null;
    }
}
