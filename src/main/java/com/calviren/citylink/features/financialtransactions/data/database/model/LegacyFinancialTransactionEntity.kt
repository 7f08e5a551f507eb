/*
 * Holds one cached financial transaction row: its account, receipt and cache dates, view flags,
 * optional amount, prior balance, status and trip details. The row's identity, dates and flags are
 * exposed through TransactionEntity getters.
 */
package com.calviren.citylink.features.financialtransactions.data.database.model

import com.calviren.citylink.data.api.model.response.ApiTripDetailed
import java.math.BigDecimal
import java.util.Date

data class LegacyFinancialTransactionEntity(
    @JvmField val transactionId: String,
    @JvmField val accountId: String,
    @JvmField val receiptDate: Date,

    @JvmField val cachedDate: Date,
    @JvmField val hasBeenViewed: Boolean,
    @JvmField val canBeShownAsNew: Boolean,
    val type: String,
    val transactionDescription: String,
    val transactionAmount: BigDecimal?,
    val priorBalance: BigDecimal?,
    val cancellation: Boolean?,
    val accountStatus: String?,
    val tripDetails: ApiTripDetailed?
) : TransactionEntity {
    override fun getTransactionId(): String = transactionId

    override fun getAccountId(): String = accountId

    override fun getReceiptDate(): Date = receiptDate

    override fun getCachedDate(): Date = cachedDate

    override fun getHasBeenViewed(): Boolean = hasBeenViewed

    override fun getCanBeShownAsNew(): Boolean = canBeShownAsNew
}
