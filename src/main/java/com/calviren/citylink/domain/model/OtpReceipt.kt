package com.calviren.citylink.domain.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Represents a One-Time Password (OTP) receipt with a key and expiration date.
 */
data class OtpReceipt(
    @SerializedName("key")
    val key: String,
    @SerializedName("expiry")
    val expiry: Date
)
