package com.calviren.citylink.domain.model

/**
 * Represents the status of a system or service with a maintenance mode indicator
 * and an optional message.
 *
 * @property isMaintenanceMode Indicates whether the system is in maintenance mode.
 * @property message An optional message providing details about the status, or null if not provided.
 */
data class Status(
    val isMaintenanceMode: Boolean,
    val message: String?
)
