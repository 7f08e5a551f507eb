package com.calviren.citylink.features.financialtransactions.data.database.model

import com.calviren.citylink.data.api.model.response.ApiTripDetailed
import java.math.BigDecimal
import java.util.Date

/**
 * Implements TransactionEntity for the shared id and cache-state fields; the legacy amounts,
 * cancellation flag, status and trip details may be null.
 */
data class LegacyFinancialTransactionEntity(
    override val transactionId: String,
    override val accountId: String,
    override val receiptDate: Date,

    override val cachedDate: Date,
    override val hasBeenViewed: Boolean,
    override val canBeShownAsNew: Boolean,
    val type: String,
    val transactionDescription: String,
    val transactionAmount: BigDecimal?,
    val priorBalance: BigDecimal?,
    val cancellation: Boolean?,
    val accountStatus: String?,
    val tripDetails: ApiTripDetailed?
) : TransactionEntity
