/*
 * Holds road configurations for three regions; each names a category and lists assets by name and
 * id.
 */
package com.calviren.lib.linktdomain.model.notifications

data class NotificationRoadAssets(
    val nswRoadConfigs: List<RoadConfig>,
    val vicRoadConfigs: List<RoadConfig>,
    val qldRoadConfigs : List<RoadConfig>
) {
    /**
     * A plain class, so it compares by reference.
     */
    class RoadConfig (
        val categoryName: String,
        val assets : List<RoadAsset>
    ) {
        class RoadAsset(
            val assetName: String,
            val assetId: String,
        )

    }
}
