/*
 * Immutable display state for one postpaid payment method row, including its action.
 */
package com.calviren.citylink.features.home.balance.presentation.model

data class PostpaidPaymentMethodViewState(
    val iconResId: Int,
    val label: String,
    val cta: Cta,
) {
    enum class Cta { NONE, EDIT, OVERFLOW }
}
