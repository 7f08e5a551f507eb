/*
 * Pairs a pass/fail flag with an optional message; the factories build each case, leaving the
 * message null when valid.
 */
package com.calviren.citylink.domain.model.validation

data class ValidationResult(
    val valid: Boolean,
    val errorMessage: String? = null
) {
    companion object {
        fun invalid(errorMessage: String) = ValidationResult(valid = false, errorMessage = errorMessage)
        fun valid() = ValidationResult(valid = true)
    }
}
