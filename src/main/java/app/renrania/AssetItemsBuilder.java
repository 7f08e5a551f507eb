/*
 * Flattens road configs into one ordered list of AssetItem rows, with one row per asset, in config
 * order and then asset order. The first asset of each road gets a Header naming the road's
 * category, or a Header with a null name when the category is "NONE". Later assets get no header
 * at all. Each row is flagged by hasPreferenceFor when its asset id appears in the preferences
 * list.
 */
package app.renrania;

import com.calviren.citylink.features.notification.presentation.management.model.AssetItem;
import com.calviren.lib.linktdomain.model.notifications.NotificationRoadAssets;
import com.calviren.lib.linktdomain.model.notifications.RoadNotificationPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AssetItemsBuilder {

    public final List<AssetItem> buildAssetItems(
            List<NotificationRoadAssets.RoadConfig> roadConfigs,
            List<RoadNotificationPreferences.RoadAssetPreference> preferences
    ) {
        // preferences may be null; hasPreferenceFor then reports false for every asset.
        Intrinsics.checkNotNullParameter(roadConfigs, "roadConfigs");
        List<AssetItem> assetItems = new ArrayList<>();
        // items and result gather the booleans returned by add(); only assetItems is returned.
        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(roadConfigs, 10));
        Iterator it = roadConfigs.iterator();

        // The outer loop runs once: the inner loop drains every config and the method then
        // returns.
        while (true) {
            while (it.hasNext()) {
                NotificationRoadAssets.RoadConfig config = (NotificationRoadAssets.RoadConfig) it.next();
                List assets = config.getAssets();
                Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(assets, 10));
                int index = 0;
                Iterator iterator = assets.iterator();
                final List<AssetItem> assetItemList = assetItems;

                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // Throws rather than carry on if the counter wraps past Integer.MAX_VALUE into
                    // negatives.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    NotificationRoadAssets.RoadConfig.RoadAsset asset = (NotificationRoadAssets.RoadConfig.RoadAsset) item;
                    // The first asset of each road carries the road's header
                    boolean isCategory = index == 0;
                    // A category of "NONE" still yields a header on the first row, but with a null
                    // name.
                    boolean isNot = !Intrinsics.areEqual(
                            config.getCategoryName(), "NONE");

                    // For index 0 the row is rebuilt from the first element of config.getAssets(),
                    // which is the same asset as the current one. For example, category "A1" with
                    // assets x and y gives Header("A1") with x, then no header with y.
                    result.add(isCategory
                            ? isNot ? assetItemList.add(
                            new AssetItem(
                                    new AssetItem.Header(config.getCategoryName()),
                                    CollectionsKt.first(config.getAssets()).getAssetName(),
                                    CollectionsKt.first(config.getAssets()).getAssetId(),
                                    hasPreferenceFor(
                                            config.getAssets().get(0).getAssetId(),
                                            preferences
                                    )
                            )
                    ) : assetItemList.add(
                            new AssetItem(
                                    new AssetItem.Header(null),
                                    CollectionsKt.first(config.getAssets()).getAssetName(),
                                    CollectionsKt.first(config.getAssets()).getAssetId(),
                                    hasPreferenceFor(
                                            CollectionsKt.first(config.getAssets()).getAssetId(),
                                            preferences
                                    )
                            )
                    )
                            : assetItemList.add(
                            new AssetItem(
                                    null,
                                    asset.getAssetName(),
                                    asset.getAssetId(),
                                    hasPreferenceFor(asset.getAssetId(), preferences)
                            )
                    ));
                    // index counts positions within one road and restarts at 0 for each config,
                    // which is what makes each road's first row a header row.
                    index++;
                }

                items.add(result);
            }

            return assetItems;
        }
    }

    /**
     * Linear scan that stops at the first preference with an equal asset id (null compares equal
     * to null). A null or empty list gives false. It runs once per asset, so building costs assets
     * times preferences comparisons.
     */
    private final boolean hasPreferenceFor(
            String assetId,
            List<RoadNotificationPreferences.RoadAssetPreference> preferences
    ) {
        boolean match = false;
        boolean any;
        if (preferences != null) {
            Iterable<RoadNotificationPreferences.RoadAssetPreference> iterable = preferences;
            // An empty collection short-circuits without creating an iterator.
            if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                any = false;
            } else {
                Iterator<RoadNotificationPreferences.RoadAssetPreference> iterator = iterable.iterator();

                // The loop exits on the first match, leaving any true; it leaves false when the
                // list runs out.
                do {
                    if (!iterator.hasNext()) {
                        any = false;
                        break;
                    }

                    RoadNotificationPreferences.RoadAssetPreference element = iterator.next();
                    any = Intrinsics.areEqual(assetId, element.getAssetId());
                } while (!any);
            }
        } else {
            any = false;
        }

        match = any;
        return match;
    }

}
