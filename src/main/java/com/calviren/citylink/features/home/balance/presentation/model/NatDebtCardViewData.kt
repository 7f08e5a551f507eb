/*
 * Debt card title, message and button label; CharSequence fields also accept styled text.
 */
package com.calviren.citylink.features.home.balance.presentation.model

data class NatDebtCardViewData(
    val title: CharSequence,
    val message: CharSequence,
    val buttonLabel: CharSequence
)
