/*
 * Holds the state the auto top-up settings screen renders: the payment method to show, an optional
 * top-up status and whether the payment settings button should be highlighted.
 */
package com.calviren.citylink.features.home.balance.presentation.model

import com.calviren.citylink.presentation.balance.autopay.TopUpStatus
import com.calviren.lib.core.domain.model.CreditCard

data class AutoTopUpSettingsViewData(
    val paymentMethod: PaymentMethod,
    val topUpStatus: TopUpStatus?,
    val highlightPaymentSettingsButton: Boolean,
) {
    sealed class PaymentMethod {
        /**
         * A card may carry an error with its text and text colour resource; null means there is no
         * error to show.
         */
        data class Card(val number: String, val type: CreditCard.CardType, val error: Error?) :
            PaymentMethod() {
            data class Error(val errorText: CharSequence, val errorTextColorResId: Int)
        }

        data class BankAccount(val number: String) : PaymentMethod()
    }
}
