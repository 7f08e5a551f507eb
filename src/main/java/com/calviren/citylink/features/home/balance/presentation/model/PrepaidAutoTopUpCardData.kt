/*
 * Bundles what the prepaid auto top-up card displays: an optional payment method, optional top-up
 * settings and a flag to highlight the payment settings button.
 */
package com.calviren.citylink.features.home.balance.presentation.model

import com.calviren.lib.core.domain.model.CreditCard
import java.math.BigDecimal

data class PrepaidAutoTopUpCardData(
    val paymentMethod: PaymentMethod?,
    val topUpStatus: TopupInfo?,
    val highlightPaymentSettingsButton: Boolean,
) {

    sealed class PaymentMethod {

        data class BankAccount(val number: String) : PaymentMethod()

        data class Card(
            val number: String,
            val type: CreditCard.CardType,
            val error: Error?,
        ) : PaymentMethod() {

            data class Error(
                val errorTextResId: Int,
                val errorTextColorResId: Int,
            )
        }
    }

    /**
     * Both amounts are nullable, so either value can be absent independently of the other.
     */
    data class TopupInfo(
        val topupAmount: BigDecimal?,
        val topupTrigger: BigDecimal?,
    )
}
