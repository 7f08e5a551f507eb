/*
 * Converts a list of reward items into a RewardSummaryList. Each output entry keeps the item's
 * status and wraps its summary fields in item details, and the item's position decides its list
 * item type.
 */
package rewards;

import com.calviren.lib.minetec.domain.model.RewardSummary;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import rewards.summary.ListItemType;
import rewards.summary.RewardSummaryList;

import app.rewards.usecases.RewardsSummaryUseCase.RewardsSummaryData;

/**
 * Maps the rewards data to the [RewardSummaryList].
 *
 * The order of the list is not changed when transliterated into the output list,
 * with the first item having the [ListItemType.ListItemTypeThree] and all others
 * the [ListItemType.ListItemTypeOne]
 */

public final class RewardListMapper {
    /**
     * Copies the summary's id, image URLs, texts, webview URL and pill text as they are. The only
     * derived value is the item type, which depends only on position; for example, position 2
     * gives ListItemTypeOne.
     */
    private final RewardSummaryList.RewardSummaryItem.RewardItemDetails buildRewardItem(int position, RewardSummary rewardSummary) {
        return new RewardSummaryList.RewardSummaryItem.RewardItemDetails(rewardSummary.getId(), rewardSummary.getThumbnailUrl(), rewardSummary.getLogoUrl(), rewardSummary.getSubtitleText(), rewardSummary.getTitleText(), rewardSummary.getWebviewUrl(), rewardSummary.getPillText(), position == 0 ? ListItemType.ListItemTypeThree.INSTANCE : ListItemType.ListItemTypeOne.INSTANCE);
    }
    public final RewardSummaryList buildRewardList(List<RewardsSummaryData.RewardItem> rewardDatList) {
        Intrinsics.checkNotNullParameter(rewardDatList, "rewardDatList");
        Iterable iterable = (Iterable) rewardDatList;
        // Pre-sizes the list to the input's size when it is a collection; otherwise it starts with
        // capacity 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        for (Object obj : iterable) {
            int i = index + 1;
            // The index goes negative only after passing Integer.MAX_VALUE, and in that case the
            // call throws rather than passing a wrapped position on.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            RewardsSummaryData.RewardItem rewardItem = (RewardsSummaryData.RewardItem) obj;
            arrayList.add(new RewardSummaryList.RewardSummaryItem(rewardItem.getStatus(), buildRewardItem(index, rewardItem.getSummary())));
            index = i;
        }
        return new RewardSummaryList(arrayList);
    }
}
