/*
 * Holds an access token with its type, lifetime, optional refresh token and scopes.
 */
package com.calviren.citylink.data.api.model.response

data class AuthTokens(
    val access_token: String,
    val token_type: String,
    val expires_in: Int,
    val refresh_token: String?,
    val scopes: List<String>?
)
