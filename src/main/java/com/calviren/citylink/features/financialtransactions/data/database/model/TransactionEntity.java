/*
 * Declares the shared read accessors for a stored transaction: its ids, receipt and cache dates,
 * and viewed and new flags.
 */
package com.calviren.citylink.features.financialtransactions.data.database.model;

import java.util.Date;

/**
 * Common interface for database entities of transactions.
 */
public interface TransactionEntity {

    String getTransactionId();

    String getAccountId();

    Date getReceiptDate();

    Date getCachedDate();

    boolean getHasBeenViewed();

    boolean getCanBeShownAsNew();
}
