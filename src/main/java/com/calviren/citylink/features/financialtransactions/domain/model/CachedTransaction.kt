package com.calviren.citylink.features.financialtransactions.domain.model

import com.calviren.lib.linktdomain.model.history.FinancialTransaction
import java.util.Date

/**
 * Contains the cached transaction and
 * a flag determining if that transaction came from a legacy transaction
 */
data class CachedTransaction(
    val transaction: FinancialTransaction,
    val isLegacy: Boolean,

    val cachedDate: Date,
    val hasBeenViewed: Boolean,
    val canBeShownAsNew: Boolean
)
