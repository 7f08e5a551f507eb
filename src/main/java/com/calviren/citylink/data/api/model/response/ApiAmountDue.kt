/*
 * Pairs a BigDecimal amount with a currency code and a due date.
 */
package com.calviren.citylink.data.api.model.response

import java.math.BigDecimal
import java.util.Date

data class ApiAmountDue(
    val amount: BigDecimal,
    val ccy: String,
    val dueDate: Date
)
