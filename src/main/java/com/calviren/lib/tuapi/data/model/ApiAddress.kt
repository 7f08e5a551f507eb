package com.calviren.lib.tuapi.data.model

import rd.c

/**
 * All five parts are nullable; consumers must handle any missing.
 */
data class ApiAddress(
    @c("addressLine1")
    val addressLine1: String?,

    @c("addressLine2")
    val addressLine2: String?,

    @c("suburb")
    val suburb: String?,

    @c("state")
    val state: String?,

    @c("postcode")
    val postcode: String?
)
