/*
 * Maintenance-mode title and message, plus an optional, nullable Action.
 */
package com.calviren.citylink.config.domain.model

import com.calviren.lib.tuui.model.Action

data class MaintenanceModeConfig (
    val title: String,
    val message: String,
    val callToAction: Action?
)
