/*
 * Holds the text for a forced-update prompt, a minimum version code and the specific version codes
 * marked for forced update.
 */
package com.calviren.citylink.config.domain.model

data class VersionConfig(
    val forceUpdateMessaging: UpdateMessaging,
    val minVersionCode: Int,
    val forceUpdateVersionCodes: List<Int>
) {
    data class UpdateMessaging(
        val title: String,
        val message: String,
    )
}
