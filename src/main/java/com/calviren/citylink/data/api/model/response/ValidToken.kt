package com.calviren.citylink.data.api.model.response

/**
 * API response model for validate token.
 */
data class ValidToken(val result: String)
