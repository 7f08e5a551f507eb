package com.calviren.citylink.domain.model

import rd.c_2
import java.util.Date

/**
 * Represents a One-Time Password (OTP) receipt with a key and expiration date.
 */
data class OtpReceipt(
    @c_2("key")
    val key: String,
    @c_2("expiry")
    val expiry: Date
)
