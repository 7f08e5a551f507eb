/*
 * Models a toll notices response by fixing the envelope's payload type to a wrapper around a list
 * of notices. Gson fills status and payload through the parent's fields.
 */
package com.calviren.lib.tuapi.data.model

import java.util.Date
import com.google.gson.annotations.SerializedName

class ApiTollNotices(
    status: ApiStatusPayloadResponse.Status,
    payload: BelteRixPayload
) : ApiStatusPayloadResponse<ApiTollNotices.BelteRixPayload>(
    status = status,
    payload = payload
) {

    /**
     * The parent is not a data class, so this override supplies the readable form. It relies on
     * the data-class toString of Status and of the payload.
     */
    override fun toString(): String = "{ status: $status, payload: $payload }"

    /**
     * One notice. The dates and the vehicle may be null, while the amount, ids and status strings
     * are declared non-null.
     */
    data class BelteRix(
        @SerializedName("itemAmount") val itemAmount: ApiCurrencyAmount,
        @SerializedName("issueDate") val issueDate: Date?,
        @SerializedName("dueDate") val dueDate: Date?,
        @SerializedName("invoiceId") val invoiceId: String,
        @SerializedName("nextAction") val nextAction: String,
        @SerializedName("status") val status: String,
        @SerializedName("itemType") val itemType: String,
        @SerializedName("vehicle") val vehicle: ApiVehicle?
    )

    data class BelteRixPayload(
        @SerializedName("tollNotices") val tollNotices: List<BelteRix>
    )
}
