package com.calviren.lib.tuapi.data.model

import java.util.Date
import rd.c_2

class ApiTollNotices(
    status: ApiStatusPayloadResponse.Status,
    payload: BelteRixPayload
) : ApiStatusPayloadResponse<ApiTollNotices.BelteRixPayload>(
    status = status,
    payload = payload
) {

    /**
     * Overridden because the parent is not a data class and has no generated toString.
     */
    override fun toString(): String = "{ status: $status, payload: $payload }"

    /**
     * issueDate, dueDate and vehicle may be null; the other fields are non-null.
     */
    data class BelteRix(
        @c_2("itemAmount") val itemAmount: ApiCurrencyAmount,
        @c_2("issueDate") val issueDate: Date?,
        @c_2("dueDate") val dueDate: Date?,
        @c_2("invoiceId") val invoiceId: String,
        @c_2("nextAction") val nextAction: String,
        @c_2("status") val status: String,
        @c_2("itemType") val itemType: String,
        @c_2("vehicle") val vehicle: ApiVehicle?
    )

    data class BelteRixPayload(
        @c_2("tollNotices") val tollNotices: List<BelteRix>
    )
}
