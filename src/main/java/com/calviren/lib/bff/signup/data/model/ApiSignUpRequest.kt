/*
 * Defines the JSON body of a sign-up request for kotlinx.serialization. The top-level request
 * holds credentials, consent flags and vehicles, and nests customer and account sections built
 * from the classes below and from shared models in other packages.
 */
package com.calviren.lib.bff.signup.data.model

import com.calviren.lib.bff.accountmanagement.data.model.ApiAccount
import com.calviren.lib.bff.accountmanagement.data.model.ApiBusinessDetails
import com.calviren.lib.bff.common.data.model.ApiAddress
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiProduct
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiVehicle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields defaulting to null can be left out when constructing; whether those defaults are written
 * to JSON depends on the Json instance's encodeDefaults setting.
 */
@Serializable
data class ApiSignUpRequest(
    val pin: String? = null,
    val password: String,
    val promotionCode: String? = null,
    val isReceivePromoNotifications: Boolean,
    val customer: ApiCustomerRequest,
    val account: ApiAccountRequest,
    val vehicles: List<ApiVehicle>,
    val tags: ApiTagDetails? = null
) {
    /**
     * customerAccount is encoded under the key "account", inside the customer object rather than
     * clashing with the top-level account field.
     */
    @Serializable
    data class ApiCustomerRequest(
        val username: String,
        val title: String? = null,
        val givenName: String,
        val familyName: String,
        val mobileContactNumber: String? = null,
        val primaryContactNumber: String? = null,
        val email: String,
        @SerialName("account")
        val customerAccount: ApiCustomerAccountRequest? = null
    )

    /**
     * Marketing consent nested under the customer, separate from the top-level
     * isReceivePromoNotifications flag.
     */
    @Serializable
    data class ApiCustomerAccountRequest(
        val receiveMarketing: Boolean
    )

    /**
     * Of the three addresses only mailingAddress is required; tenant and product must also always
     * be supplied.
     */
    @Serializable
    data class ApiAccountRequest(
        val tenant: String,
        val product: ApiProduct,

        val personalAddress: ApiAddress? = null,
        val mailingAddress: ApiAddress,
        val businessAddress: ApiAddress? = null,

        val taxiDetails: ApiAccount.ApiTaxiDetails? = null,
        val cashBackFlag: Boolean? = null,
        val cashBackDeliveryMethod: String? = null,
        val businessDetails: ApiBusinessDetails? = null
    )
}
