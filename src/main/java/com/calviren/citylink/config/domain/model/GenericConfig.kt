/*
 * Pairs help-centre and maintenance-mode settings, both also fields of Config.
 */
package com.calviren.citylink.config.domain.model

import com.calviren.lib.helpcentre.domain.model.HelpCentreConfig

data class GenericConfig(
        val helpCentre: HelpCentreConfig,
        val maintenanceModeConfig: MaintenanceModeConfig
)
