/*
 * Holds the title and description text shown on a device-credential prompt.
 */
package com.calviren.citylink.features.authenticate.common.presentation.model

data class DeviceCredentialPromptCopy(
    val title: String,
    val description: String,
)
