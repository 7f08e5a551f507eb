/*
 * Wraps a promo code reply whose status, read by Gson from the status key, holds a mnemonic and a
 * description.
 */
package com.calviren.citylink.data.api.model.response

import com.google.gson.annotations.SerializedName

data class PromoCodeResponse(@SerializedName("status") val status: PromoCodeStatus) {

    data class PromoCodeStatus(
        @SerializedName("mnemonic") val mnemonic: String,
        @SerializedName("description") val description: String
    )
}
