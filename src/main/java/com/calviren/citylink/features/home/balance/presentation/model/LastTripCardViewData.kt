/*
 * Holds the last-trip card as exactly one of four states; only Content carries data, so a renderer
 * can match exhaustively on the sealed type.
 */
package com.calviren.citylink.features.home.balance.presentation.model

import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionView

sealed class LastTripCardViewData {

    object Loading : LastTripCardViewData()
    object Error : LastTripCardViewData()
    object Empty : LastTripCardViewData()
    /**
     * Content pairs the trip to show with whether the card accepts taps.
     */
    data class Content(
        val isClickable: Boolean,
        val trip: TransactionView.TransactionViewData.Trip
    ) : LastTripCardViewData()

}
