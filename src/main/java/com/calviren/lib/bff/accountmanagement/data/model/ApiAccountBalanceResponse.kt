/*
 * A serializable balance payload whose BigDecimal fields need a contextual serializer at runtime;
 * nextPaymentAmount defaults to null when absent.
 */
package com.calviren.lib.bff.accountmanagement.data.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ApiAccountBalanceResponse(
    @Contextual
    val balance: BigDecimal,
    @Contextual
    val nextPaymentAmount: BigDecimal? = null,
    @Contextual
    val dueAmount: BigDecimal,
)
