/*
 * Holds one cached transaction row, exposing its columns through TransactionEntity getters and
 * keeping the transaction body as a string in transactionData.
 */
package com.calviren.citylink.features.financialtransactions.data.database.model

import java.util.Date

/**
 * JvmField turns these properties into plain Java fields without generated getters, which lets the
 * explicit overrides below supply TransactionEntity's getters without a signature clash.
 */
data class GalileoTransactionEntity(
    @JvmField val transactionId: String,
    @JvmField val accountId: String,
    @JvmField val receiptDate: Date,
    @JvmField val cachedDate: Date,
    @JvmField val hasBeenViewed: Boolean,
    @JvmField val canBeShownAsNew: Boolean,
    val transactionData: String
): TransactionEntity {
    override fun getTransactionId(): String = transactionId

    override fun getAccountId(): String = accountId

    override fun getReceiptDate(): Date = receiptDate

    override fun getCachedDate(): Date = cachedDate

    override fun getHasBeenViewed(): Boolean = hasBeenViewed

    override fun getCanBeShownAsNew(): Boolean = canBeShownAsNew
}
