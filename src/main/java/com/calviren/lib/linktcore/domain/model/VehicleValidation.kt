/*
 * Wraps one ErrorType value, where NONE sits alongside the specific error kinds.
 */
package com.calviren.lib.linktcore.domain.model

data class VehicleValidation(
    val errorType: ErrorType
) {
    enum class ErrorType {
        NONE,
        STATE,
        CHARACTERS,
        STATE_AND_CHARACTERS,
        TOO_SHORT,
        TOO_LONG,
        GENERIC,
        MOTORCYCLE,
        TAXI
    }
}
