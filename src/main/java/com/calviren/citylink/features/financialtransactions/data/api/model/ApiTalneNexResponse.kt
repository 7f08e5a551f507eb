/*
 * Models a server response for Gson: the class forwards a status and a payload to
 * ApiStatusPayloadResponse, the payload holds a list of items, and each item describes one
 * transaction with its amounts, flags, date, account state and trip details, every field bound to
 * its JSON key through SerializedName.
 */
package com.calviren.citylink.features.financialtransactions.data.api.model

import com.calviren.citylink.data.api.model.response.ApiTripDetailed
import com.calviren.lib.tuapi.data.model.ApiCurrencyAmount
import com.calviren.lib.tuapi.data.model.ApiStatusPayloadResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

class ApiTalneNexResponse(
    status: ApiStatusPayloadResponse.Status,
    payload: ApiTalneNexResponse.Payload
): ApiStatusPayloadResponse<ApiTalneNexResponse.Payload>(status, payload) {

    data class Payload(
        @SerializedName("talneNexItems") val talneNexItems: List<Item>
    ) {

        data class Item(

            @SerializedName("type") val type: String,
            @SerializedName("transactionId") val transactionId: String,
            @SerializedName("transactionDescription") val transactionDescription: String,
            @SerializedName("transactionAmount") val transactionAmount: ApiCurrencyAmount?,
            @SerializedName("priorBalance") val priorBalance: ApiCurrencyAmount?,
            @SerializedName("cancellation") val cancellation: Boolean?,
            @SerializedName("receiptDate") val receiptDate: Date,
            @SerializedName("accountState") val accountState: AccountState?,
            @SerializedName("tripDetails") val tripDetails: ApiTripDetailed?) {

            /**
             * Both strings are nullable and kept apart exactly as the JSON sends them.
             */
            data class AccountState(
                @SerializedName("accountStatus") val accountStatus: String?,
                @SerializedName("status") val status: String?
            )
        }
    }

}
