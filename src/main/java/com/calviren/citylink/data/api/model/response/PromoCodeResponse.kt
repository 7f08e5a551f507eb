package com.calviren.citylink.data.api.model.response

import rd.c_2

/**
 * The outcome is a status holding a mnemonic and its description.
 */
data class PromoCodeResponse(@c_2("status") val status: PromoCodeStatus) {

    data class PromoCodeStatus(
        @c_2("mnemonic") val mnemonic: String,
        @c_2("description") val description: String
    )
}
