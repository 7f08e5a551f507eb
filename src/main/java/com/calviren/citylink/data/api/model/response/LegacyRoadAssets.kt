package com.calviren.citylink.data.api.model.response

import rd.c_2

/**
 * Road configurations are split into one list per state: NSW, QLD and VIC.
 */
data class LegacyRoadAssets(
    @c_2("NSW") val nswRoadConfigs: List<RoadConfig>,
    @c_2("QLD") val qldRoadConfigs: List<RoadConfig>,
    @c_2("VIC") val vicRoadConfigs: List<RoadConfig>
) {

    data class RoadConfig(
        @c_2("categoryName") val categoryName: String,
        @c_2("assets") val assets: List<RoadAsset>
    ) {

        /**
         * Each asset pairs a name with an ID string.
         */
        data class RoadAsset(
            @c_2("assetName") val assetName: String,
            @c_2("assetId") val assetId: String,
        )
    }
}
