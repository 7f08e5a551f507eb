/*
 * Holds the data for a rewards summary: a list of items, each pairing an account reward status
 * with the details a row needs, such as texts, image URLs, a web-view URL and a ListItemType.
 * Everything is fixed at construction except secondaryText, which the setter can replace later.
 * The null checks reject a missing list, status, details object or any detail field other than
 * secondaryText.
 */
package rewards.summary;

import com.calviren.lib.linktdomain.model.Account;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RewardSummaryList {
    private final List<RewardSummaryItem> dataItems;

    /**
     * The list reference is stored as passed, so later changes the caller makes to that list show
     * through getDataItems.
     */
    public RewardSummaryList(List<RewardSummaryItem> dataItems) {
        Intrinsics.checkNotNullParameter(dataItems, "dataItems");
        this.dataItems = dataItems;
    }

    public static final class RewardSummaryItem {
        private final Account.RewardStatus status;
        private final RewardItemDetails summaryItem;

        public RewardSummaryItem(Account.RewardStatus status, RewardItemDetails summaryItem) {
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(summaryItem, "summaryItem");
            this.status = status;
            this.summaryItem = summaryItem;
        }

        public final Account.RewardStatus getStatus() {
            return this.status;
        }

        public final RewardItemDetails getSummaryItem() {
            return this.summaryItem;
        }

        /**
         * Per-row content; listItemType carries the 1, 2 or 3 code that marks which of the three
         * kinds the row is.
         */
        public static final class RewardItemDetails {
            private final String id;
            private final ListItemType listItemType;
            private final String logoUrl;
            /**
             * The only field that is neither final nor checked, so it may be null and may change
             * after construction.
             */
            private String secondaryText;
            private final String subtitleText;
            private final String thumbnailUrl;
            private final String titleText;
            private final String webViewUrl;

            /**
             * Parameter order differs from field order: thumbnailUrl comes before logoUrl and
             * secondaryText is second to last, and swapping two of these strings still compiles.
             */
            public RewardItemDetails(String id, String thumbnailUrl, String logoUrl, String subtitleText, String titleText, String webViewUrl, String secondaryText, ListItemType listItemType) {
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
                Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
                Intrinsics.checkNotNullParameter(subtitleText, "subtitleText");
                Intrinsics.checkNotNullParameter(titleText, "titleText");
                Intrinsics.checkNotNullParameter(webViewUrl, "webViewUrl");
                Intrinsics.checkNotNullParameter(listItemType, "listItemType");
                this.id = id;
                this.thumbnailUrl = thumbnailUrl;
                this.logoUrl = logoUrl;
                this.subtitleText = subtitleText;
                this.titleText = titleText;
                this.webViewUrl = webViewUrl;
                this.secondaryText = secondaryText;
                this.listItemType = listItemType;
            }

            public final String getId() {
                return this.id;
            }

            public final ListItemType getListItemType() {
                return this.listItemType;
            }

            public final String getLogoUrl() {
                return this.logoUrl;
            }

            public final String getSecondaryText() {
                return this.secondaryText;
            }

            public final String getSubtitleText() {
                return this.subtitleText;
            }

            public final String getThumbnailUrl() {
                return this.thumbnailUrl;
            }

            public final String getTitleText() {
                return this.titleText;
            }

            public final String getWebViewUrl() {
                return this.webViewUrl;
            }

            /**
             * Accepts null, consistent with the constructor, which never checks this value.
             */
            public final void setSecondaryText(String secondaryText) {
                this.secondaryText = secondaryText;
            }
        }
    }

    public final List<RewardSummaryItem> getDataItems() {
        return this.dataItems;
    }
}
