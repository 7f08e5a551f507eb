/*
 * Models a serializable arrangement choice as one of two cases: non-taxi with a payment option, or
 * taxi with the party who owns it.
 */
package com.calviren.citylink.features.signup.domain.model.productselect

import kotlinx.serialization.Serializable

@Serializable
sealed class ArrangementType {
    @Serializable
    data class NonTaxiArrangement(val paymentOption: PaymentOption) : ArrangementType()

    @Serializable
    data class TaxiArrangement(val taxiOwnership: TaxiOwnership) : ArrangementType()


    enum class TaxiOwnership {
        DRIVER,
        OWNER
    }

    enum class PaymentOption {
        PREPAID,
        POSTPAID,
        TRIP_BY_TRIP
    }
}
