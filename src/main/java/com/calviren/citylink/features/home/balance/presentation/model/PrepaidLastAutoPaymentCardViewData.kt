package com.calviren.citylink.features.home.balance.presentation.model

import java.util.Date

/**
 * Model for the view of the last payment card for prepaid accounts.
 */

sealed class PrepaidLastAutoPaymentCardViewData {
    /**
     * Declared on the sealed parent so every variant, including Unavailable, carries a status
     * message that the view can show without checking which case it holds.
     */
    abstract val statusMessage: CharSequence

    /** Last payment successful **/
    data class Successful(
        override val statusMessage: CharSequence,
        val amount: CharSequence,
        val date: Date
    ) : PrepaidLastAutoPaymentCardViewData()

    /** Error message received from last payment **/
    data class Unsuccessful(
        override val statusMessage: CharSequence,
        val errorMessage: CharSequence?,
        val amount: CharSequence,
        val date: Date
    ) : PrepaidLastAutoPaymentCardViewData()

    /** No payment information available */
    data class Unavailable(override val statusMessage: CharSequence) : PrepaidLastAutoPaymentCardViewData()
}
