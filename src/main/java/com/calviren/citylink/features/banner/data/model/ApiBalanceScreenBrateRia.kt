package com.calviren.citylink.features.banner.data.model

import rd.c_2

/**
 * Pairs one banner with its index; banner alone has no c_2 name.
 */
data class ApiBalanceScreenBrateRia(
    @c_2("index")
    val index: Int,
    val banner: ApiBanner
)
