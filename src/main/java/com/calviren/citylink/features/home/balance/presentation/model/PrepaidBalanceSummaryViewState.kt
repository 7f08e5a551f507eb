/*
 * Groups the prepaid balance summary's display values: a status with its colour and domain value,
 * an optional warning, an optional amount due and the top-up button label.
 */
package com.calviren.citylink.features.home.balance.presentation.model

import com.calviren.lib.linktdomain.model.Account

data class PrepaidBalanceSummaryViewState(
    val showOpeningCreditOwing: Boolean,
    val status: Status,
    val statusWarning: StatusWarning?,
    val amountDue: AmountDue?,
    val topUpButtonLabel: String,
) {

    data class Status(
        val text: String,
        val textColorRes: Int,
        val raw: Account.Status,
    )

    /**
     * CharSequence allows styled text here, not only plain strings.
     */
    data class StatusWarning(
        val text: CharSequence,
        val iconResId: Int?,
        val appendLearnMoreLink: Boolean,
    )

    data class AmountDue(
        val amountText: String,
        val dueDate: String?,
    )
}
