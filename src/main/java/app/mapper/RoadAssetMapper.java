/*
 * Converts a legacy road asset configuration into the notification road asset model. Each state's
 * list of categories is mapped through toRoadConfigs, and each category's assets through
 * toRoadAssets, which copies the category names, asset names and asset ids. The mapper holds no
 * fields.
 */
package app.mapper;

import com.calviren.citylink.data.api.model.response.LegacyRoadAssets;
import com.calviren.lib.linktdomain.model.notifications.NotificationRoadAssets;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class RoadAssetMapper {

    private final List<NotificationRoadAssets.RoadConfig.RoadAsset> toRoadAssets(List<LegacyRoadAssets.RoadConfig.RoadAsset> roadAssets) {
        // Keeps the input order, and each asset keeps its name and id.
        List<NotificationRoadAssets.RoadConfig.RoadAsset> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(roadAssets, 10));
        for (LegacyRoadAssets.RoadConfig.RoadAsset asset : roadAssets) {
            result.add(new NotificationRoadAssets.RoadConfig.RoadAsset(asset.getAssetName(), asset.getAssetId()));
        }
        return result;
    }

    private final List<NotificationRoadAssets.RoadConfig> toRoadConfigs(List<LegacyRoadAssets.RoadConfig> roadConfigs) {
        List<NotificationRoadAssets.RoadConfig> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(roadConfigs, 10));
        for (LegacyRoadAssets.RoadConfig config : roadConfigs) {
            // Each category's assets are converted through toRoadAssets, which produces a nested
            // copy of the category tree.
            result.add(new NotificationRoadAssets.RoadConfig(config.getCategoryName(), toRoadAssets(config.getAssets())));
        }
        return result;
    }

    public final NotificationRoadAssets toNotificationRoadAssets(LegacyRoadAssets assetConfig) {
        Intrinsics.checkNotNullParameter(assetConfig, "assetConfig");
        List<NotificationRoadAssets.RoadConfig> nswConfigs = toRoadConfigs(assetConfig.getNswRoadConfigs());
        List<NotificationRoadAssets.RoadConfig> qldConfigs = toRoadConfigs(assetConfig.getQldRoadConfigs());
        List<NotificationRoadAssets.RoadConfig> vicConfigs = toRoadConfigs(assetConfig.getVicRoadConfigs());
        // The constructor takes the lists in NSW, VIC, QLD order, which differs from the order
        // they are read above, so the arguments are matched by state and not by read order.
        NotificationRoadAssets notificationRoadAssets = new NotificationRoadAssets(nswConfigs, vicConfigs, qldConfigs);
        return notificationRoadAssets;
    }

}
