package com.calviren.citylink.features.financialtransactions.data.api.model

import com.calviren.citylink.data.api.model.response.ApiTripDetailed
import com.calviren.lib.tuapi.data.model.ApiCurrencyAmount
import com.calviren.lib.tuapi.data.model.ApiStatusPayloadResponse
import json.JsonField
import java.util.Date

/**
 * Status and payload are passed straight to ApiStatusPayloadResponse.
 */
class ApiTalneNexResponse(
    status: ApiStatusPayloadResponse.Status,
    payload: ApiTalneNexResponse.Payload
): ApiStatusPayloadResponse<ApiTalneNexResponse.Payload>(status, payload) {

    data class Payload(
        @JsonField("talneNexItems") val talneNexItems: List<Item>
    ) {

        /**
         * Only type, transactionId, transactionDescription and receiptDate are non-null; amount,
         * prior balance, cancellation, account state and trip details may be absent and come
         * through as null.
         */
        data class Item(

            @JsonField("type") val type: String,
            @JsonField("transactionId") val transactionId: String,
            @JsonField("transactionDescription") val transactionDescription: String,
            @JsonField("transactionAmount") val transactionAmount: ApiCurrencyAmount?,
            @JsonField("priorBalance") val priorBalance: ApiCurrencyAmount?,
            @JsonField("cancellation") val cancellation: Boolean?,
            @JsonField("receiptDate") val receiptDate: Date,
            @JsonField("accountState") val accountState: AccountState?,
            @JsonField("tripDetails") val tripDetails: ApiTripDetailed?) {

            /**
             * Either status field may be missing, so both are nullable.
             */
            data class AccountState(
                @JsonField("accountStatus") val accountStatus: String?,
                @JsonField("status") val status: String?
            )
        }
    }

}
