package com.calviren.citylink.features.banner.data.model

import com.google.gson.annotations.SerializedName

/**
 * Pairs one banner with its index; banner alone has no SerializedName name.
 */
data class ApiBalanceScreenBrateRia(
    @SerializedName("index")
    val index: Int,
    val banner: ApiBanner
)
