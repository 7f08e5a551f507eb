package com.calviren.citylink.features.financialtransactions.data.database.model

import java.util.Date

/**
 * Beyond the TransactionEntity fields, the transaction is held as one string.
 */
data class GalileoTransactionEntity(
    override val transactionId: String,
    override val accountId: String,
    override val receiptDate: Date,
    override val cachedDate: Date,
    override val hasBeenViewed: Boolean,
    override val canBeShownAsNew: Boolean,
    val transactionData: String
): TransactionEntity
