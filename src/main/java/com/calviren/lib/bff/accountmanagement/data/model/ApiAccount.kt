/*
 * Models an account payload as kotlinx.serialization classes, with the taxi, cashback,
 * characteristics and reward types nested inside the account. Fields that default to null may be
 * missing from the input, while fields without defaults must be present. Date fields are marked
 * @Contextual, so the format in use needs a contextual Date serializer registered.
 */
package com.calviren.lib.bff.accountmanagement.data.model

import com.calviren.lib.bff.common.data.model.ApiAddress
import com.calviren.lib.bff.payment.data.model.ApiPaymentDetails
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiProduct
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "rewards" key maps to accountRewards. Decoding needs id, tenant, product, status,
 * mailingAddress and creationDateTime.
 */
@Serializable
data class ApiAccount(
    val id: String,
    val externalId: String? = null,
    val tenant: String,
    val product: ApiProduct,
    val status: String,
    val personalAddress: ApiAddress? = null,
    val mailingAddress: ApiAddress,
    val businessAddress: ApiAddress? = null,
    val taxiDetails: ApiTaxiDetails? = null,
    val cashbackDetails: ApiCashbackDetails? = null,
    val businessDetails: ApiBusinessDetails? = null,
    @Contextual val creationDateTime: Date,
    val characteristics: ApiAccountCharacteristics? = null,
    val paymentDetails: ApiPaymentDetails? = null,
    @SerialName("rewards")
    val accountRewards: List<ApiAccountReward>? = null
) {
    /**
     * Every field defaults to null, so an empty object decodes.
     */
    @Serializable
    data class ApiCashbackDetails(
        val cashbackId: String? = null,
        val cashbackDeliveryMethod: String? = null,
        val cashbackCycle: String? = null,
        val scheme: List<ApiCashbackScheme>? = null
    ) {
        /**
         * Nothing checks that optedIn agrees with the opt-in and opt-out dates.
         */
        @Serializable
        data class ApiCashbackScheme(
            @Contextual val optedInDateTime: Date? = null,
            @Contextual val optedOutDateTime: Date? = null,
            val optedIn: Boolean? = null,
            val schemeType: String? = null
        )
    }

    @Serializable
    data class ApiTaxiDetails(
        val isTaxiDriver: Boolean,
        val isTaxiOwner: Boolean? = null,
        val accreditationCertificateNumber: String? = null
    )

    @Serializable
    data class ApiAccountCharacteristics(
        val isChargeLostTagFee: Boolean
    )

    /**
     * A plain class rather than a data class, so two rewards with equal fields are still unequal.
     */
    @Serializable
    class ApiAccountReward(
        val id: String,
        val status: String
    )
}
