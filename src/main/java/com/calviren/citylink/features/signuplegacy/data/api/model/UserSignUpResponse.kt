/*
 * Models the reply to a signup request. The status and the optional payload go unchanged to
 * ApiStatusPayloadResponse. The payload groups the payment receipt, the vehicle list, the user
 * details and an account that may be absent.
 */
package com.calviren.citylink.features.signuplegacy.data.api.model

import com.calviren.citylink.data.api.model.response.ApiAccount
import com.calviren.lib.tuapi.data.model.ApiCurrencyAmount
import com.calviren.lib.tuapi.data.model.ApiStatusPayloadResponse
import java.util.Date

/**
 * Contains the response to a user signup.
 */
class UserSignUpResponse(status: ApiStatusPayloadResponse.Status, payload: UserSignUpResponse.UserSignUpResponsePayload?)
    : ApiStatusPayloadResponse<UserSignUpResponse.UserSignUpResponsePayload?>(status, payload) {

    /**
     * Class represents content of response's payload.
     */
    data class UserSignUpResponsePayload(
            val paymentReceipt: Receipt,
            val vehicles: List<ApiSignUpVehicleDetail>,
            val userDetails: ApiUserDetails,
            val account: ApiAccount?
            ) {
        /**
         * The result, the issue status id and the issue details are always present. The amount
         * paid, the receipt number and the receipt date are nullable, so readers must handle their
         * absence.
         */
        data class Receipt(
                val result: String,
                val paymentIssueStatusId: String,
                val paymentIssueDetails: String,
                val finalAmountPaid: ApiCurrencyAmount?,
                val receiptNumber: String?,
                val receiptDate: Date?
        )
    }
}
