/*
 * Builds a full sign-up request from user details, product choice, vehicles, optional tag delivery
 * and payment. The nested types keep each section's fields grouped under one parent object.
 */
package com.calviren.citylink.features.signuplegacy.data.api.model

import com.calviren.citylink.data.api.model.response.ApiDirectDebitPaymentMethod
import com.calviren.lib.tuapi.data.model.ApiAddress
import com.calviren.lib.tuapi.data.model.ApiCurrencyAmount
import com.calviren.lib.tuapi.data.model.ApiPaymentMethod

data class UserSignUpRequest(
    val userDetails: ApiUserDetails,
    val productDetails: ProductDetails,
    val vehicleDetails: List<ApiSignUpVehicleDetail>,
    val tagDetails: TagDetails?,
    val paymentDetails: PaymentDetails,
) {
    data class ProductDetails(
        val promoCode: String?,
        val tenant: String,
        val productCode: String,
    )

    data class TagDetails(
        val deliveryAddress: ApiAddress,
    )

    /**
     * Both payment parts are nullable, and this class does not require that either is present.
     */
    data class PaymentDetails(
        val ongoingPaymentDetails: ApiDirectDebitPaymentMethod?,
        val upfrontPayment: UpfrontPayment?,
    ) {
        /**
         * Pairs the method used for the initial charge with the amount charged.
         */
        data class UpfrontPayment(
            val paymentMethod: ApiPaymentMethod,
            val amount: ApiCurrencyAmount,
        )
    }
}
