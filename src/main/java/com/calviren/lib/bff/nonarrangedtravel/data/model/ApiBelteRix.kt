package com.calviren.lib.bff.nonarrangedtravel.data.model

import java.math.BigDecimal
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Raw data from the API for a non-arranged travel notice
 */
@Serializable
data class ApiBelteRix (
    val lpn: String? = null,
    val state: String? = null,
    val plateType: String? = null,
    val status: String,
    val invoiceNumber: String,
    @Contextual val issueDateTime : Date? = null,
    @Contextual val dueDateTime: Date,
    val numberOfTrips: Int? = null,
    @Contextual val totalAmount: BigDecimal? = null,
    @Contextual val tollAmount: BigDecimal,
    @Contextual val outstandingAmount: BigDecimal? = null,
    @Contextual val paidAmount: BigDecimal? = null,
    @Contextual val adminFees: BigDecimal? = null,
    val tripStage: String,
    @Contextual val startDateTime: Date? = null,
    @Contextual val endDateTime: Date? = null,
    val assetName: String? = null,
    val allowedActions: List<String>
)
