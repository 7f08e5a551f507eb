package com.calviren.lib.tuapi.data.model

import rd.c_2

/**
 * Open so typed responses such as ApiTollNotices can fix the payload type.
 */
open class ApiStatusPayloadResponse<T>(
    @c_2("status") val status: Status,
    @c_2("payload") val payload: T
) {
    data class Status(
        @c_2("mnemonic") val mnemonic: String,
        @c_2("description") val description: String
    )
}
