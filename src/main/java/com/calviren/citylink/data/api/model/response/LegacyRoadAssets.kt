/*
 * Holds road assets grouped by state. Gson maps the NSW, QLD and VIC keys to lists of category
 * configs, each holding named assets with ids.
 */
package com.calviren.citylink.data.api.model.response

import com.google.gson.annotations.SerializedName

data class LegacyRoadAssets(
    @SerializedName("NSW") val nswRoadConfigs: List<RoadConfig>,
    @SerializedName("QLD") val qldRoadConfigs: List<RoadConfig>,
    @SerializedName("VIC") val vicRoadConfigs: List<RoadConfig>
) {

    data class RoadConfig(
        @SerializedName("categoryName") val categoryName: String,
        @SerializedName("assets") val assets: List<RoadAsset>
    ) {

        /**
         * Pairs an asset name with its id string.
         */
        data class RoadAsset(
            @SerializedName("assetName") val assetName: String,
            @SerializedName("assetId") val assetId: String,
        )
    }
}
