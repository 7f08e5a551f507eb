/*
 * A generic response envelope made of a status block and a payload, whose type each subclass fixes
 * through T.
 */
package com.calviren.lib.tuapi.data.model

import com.google.gson.annotations.SerializedName

open class ApiStatusPayloadResponse<T>(
    @SerializedName("status") val status: Status,
    @SerializedName("payload") val payload: T
) {
    /**
     * Carries a mnemonic code with a readable description of the response outcome.
     */
    data class Status(
        @SerializedName("mnemonic") val mnemonic: String,
        @SerializedName("description") val description: String
    )
}
