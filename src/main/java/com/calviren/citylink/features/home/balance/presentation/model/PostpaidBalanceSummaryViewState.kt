/*
 * Models the postpaid balance summary as one of two states that share account status, an optional
 * payment method and an optional auto-payment error banner. Callers can read these three shared
 * fields without checking which state they hold.
 */
package com.calviren.citylink.features.home.balance.presentation.model

sealed class PostpaidBalanceSummaryViewState {
    abstract val accountStatus: String
    abstract val paymentMethod: PostpaidPaymentMethodViewState?
    abstract val banner: PostpaidLastAutoPaymentErrorBanner?

    data class Active(
        override val accountStatus: String,
        override val paymentMethod: PostpaidPaymentMethodViewState?,
        override val banner: PostpaidLastAutoPaymentErrorBanner?,
        val goodToGoTextRes: Int,
        val textTintColorRes: Int
    ) : PostpaidBalanceSummaryViewState()

    /**
     * Holds the extra styling for a pay-now button and a warning message; appendLearnMoreToWarning
     * marks whether learn-more text goes after the warning.
     */
    data class NonActive(
        override val accountStatus: String,
        override val paymentMethod: PostpaidPaymentMethodViewState?,
        override val banner: PostpaidLastAutoPaymentErrorBanner?,
        val amountLabelRes: Int,
        val textTintRes: Int,
        val payNowButtonBackgroundTintRes: Int,
        val payNowButtonTextTintRes: Int,
        val warningMessage: String,
        val warningIconRes: Int,
        val appendLearnMoreToWarning: Boolean,
    ) : PostpaidBalanceSummaryViewState()
}
