/*
 * Serializable top-up configuration whose effective trigger amount depends on whether auto top-up
 * is on.
 */
package com.calviren.lib.linktdomain.model

import com.calviren.lib.core.domain.model.PaymentMethod
import java.io.Serializable
import java.math.BigDecimal

data class TopUpSettings(
    val isAutoTopUp: Boolean,
    val topUpAmount: BigDecimal? = null,
    val topUpTrigger: BigDecimal? = null,
    val autoTopUpPaymentMethod: PaymentMethod? = null,

    val lowBalanceWarningTrigger: BigDecimal? = null
) : Serializable {
    /**
     * Auto top-up on uses topUpTrigger, otherwise lowBalanceWarningTrigger; a null chosen value
     * yields zero, so auto off with no warning trigger gives 0.
     */
    val triggerAmount: BigDecimal
        get() = if (isAutoTopUp) {
            topUpTrigger
        } else {
            lowBalanceWarningTrigger
        } ?: BigDecimal.ZERO
}
