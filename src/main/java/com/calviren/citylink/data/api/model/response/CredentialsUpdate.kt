/*
 * Carries a single new password value for a credentials change.
 */
package com.calviren.citylink.data.api.model.response

data class CredentialsUpdate(
    val newPassword: String,
)
