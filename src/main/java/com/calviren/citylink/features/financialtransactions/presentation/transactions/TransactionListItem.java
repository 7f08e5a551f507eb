/*
 * Models the rows of the transaction list as a set of item kinds nested under one abstract parent,
 * whose no-argument constructor is private and which subclasses reach through a marker
 * constructor. Rows with no state, Empty and TripDelayBanner, are single shared instances. The
 * other kinds hold values, and their equals and hashCode cover every field they hold. Transaction
 * pairs a cached domain record with its view data, MonthHeader labels a YearMonth group, and the
 * two footer kinds carry loading, end-of-list and error state for the bottom of the list.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

import com.calviren.citylink.features.financialtransactions.domain.model.CachedTransaction;
import com.calviren.citylink.features.financialtransactions.domain.model.YearMonth;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TransactionListItem {

    /**
     * A row with no fields. Its single INSTANCE is shared and, since it has no equals of its own,
     * it compares by identity.
     */
    public static final class Empty extends TransactionListItem {

        public static final Empty INSTANCE = new Empty();

        /**
         * Private so that INSTANCE remains the only Empty.
         */
        private Empty() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * The trip delay info banner row. Has no state, so one shared instance serves every banner.
     */
    public static final class TripDelayBanner extends TransactionListItem {

        public static final TripDelayBanner INSTANCE = new TripDelayBanner();

        /**
         * Private so that INSTANCE remains the only banner row.
         */
        private TripDelayBanner() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Footer kind that carries a progress indicator. The end-of-list text and the indicator are
     * required, and only the error message may be null.
     */
    public static final class FooterWithFilters extends TransactionListItem {

        private final boolean isLoadingMore;

        private final CharSequence noMoreAvailableText;

        private final ProgressIndicator progressIndicator;

        /**
         * May be null. equals treats null as its own value, and hashCode counts it as 0.
         */
        private final Integer errorMessage;

        /**
         * Holds an int progress together with the label of the date range it belongs to; the label
         * must be non-null.
         */
        public static final class ProgressIndicator {

            private final int progress;

            private final String dateRange;

            public final String getDateRange() {
                return this.dateRange;
            }

            public final int getProgress() {
                return this.progress;
            }

            public ProgressIndicator(int progress, String dateRange) {
                Intrinsics.checkNotNullParameter(dateRange, "dateRange");
                this.progress = progress;
                this.dateRange = dateRange;
            }
        }

        public final Integer getErrorMessage() {
            return this.errorMessage;
        }

        public final CharSequence getNoMoreAvailableText() {
            return this.noMoreAvailableText;
        }

        public final ProgressIndicator getProgressIndicator() {
            return this.progressIndicator;
        }

        public final boolean isLoadingMore() {
            return this.isLoadingMore;
        }

        /**
         * Rejects a null text or indicator before any field is assigned.
         */
        public FooterWithFilters(boolean isLoadingMore, CharSequence noMoreAvailableText, ProgressIndicator progressIndicator, Integer errorMessage) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(noMoreAvailableText, "noMoreAvailableText");
            Intrinsics.checkNotNullParameter(progressIndicator, "progressIndicator");
            this.isLoadingMore = isLoadingMore;
            this.noMoreAvailableText = noMoreAvailableText;
            this.progressIndicator = progressIndicator;
            this.errorMessage = errorMessage;
        }

        /**
         * Checks the flag first, then the text, the indicator and the error code. The text is
         * compared with equals of its runtime type, so a String and a styled CharSequence with the
         * same characters can differ.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FooterWithFilters)) {
                return false;
            }
            FooterWithFilters footerWithFilters = (FooterWithFilters) obj;
            if (this.isLoadingMore != footerWithFilters.isLoadingMore) {
                return false;
            }
            if (!Intrinsics.areEqual(this.noMoreAvailableText, footerWithFilters.noMoreAvailableText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.progressIndicator, footerWithFilters.progressIndicator)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorMessage, footerWithFilters.errorMessage)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the flag as 1 or 0, the text hash, the indicator hash and the error code hash with
         * factor 31, in the order equals checks them; a null error code adds 0.
         */
        public int hashCode() {
            int loadingHash;
            int hashCode = this.noMoreAvailableText.hashCode();
            int hashCode2 = this.progressIndicator.hashCode();
            Integer num = this.errorMessage;
            int errorHash = 0;
            if (num != null) {
                errorHash = num.hashCode();
            }
            boolean loadingMore = this.isLoadingMore;
            if (loadingMore) {
                loadingHash = 1;
            } else {
                loadingHash = loadingMore ? 1 : 0;
            }
            return (((((loadingHash * 31) + hashCode) * 31) + hashCode2) * 31) + errorHash;
        }

        public String toString() {
            return "FooterWithFilters(isLoadingMore=" + this.isLoadingMore + ", noMoreAvailableText=" + this.noMoreAvailableText + ", progressIndicator=" + this.progressIndicator + ", errorMessage=" + this.errorMessage + ")";
        }
    }

    /**
     * Footer of a paged list with two flags, an end-of-list text, a label for the view-more button
     * and an error text. Of these, only errorText may be null.
     */
    public static final class Footer extends TransactionListItem {

        private final boolean isMoreAvailable;

        private final boolean isLoadingMore;

        private final CharSequence noMoreAvailableText;

        private final String btnViewMoreText;

        private final String errorText;

        public final String getBtnViewMoreText() {
            return this.btnViewMoreText;
        }

        public final String getErrorText() {
            return this.errorText;
        }

        public final CharSequence getNoMoreAvailableText() {
            return this.noMoreAvailableText;
        }

        public final boolean isLoadingMore() {
            return this.isLoadingMore;
        }

        public final boolean isMoreAvailable() {
            return this.isMoreAvailable;
        }

        /**
         * Rejects a null end-of-list text or button label; errorText is stored as given.
         */
        public Footer(boolean isMoreAvailable, boolean isLoadingMore, CharSequence noMoreAvailableText, String btnViewMoreText, String errorText) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(noMoreAvailableText, "noMoreAvailableText");
            Intrinsics.checkNotNullParameter(btnViewMoreText, "btnViewMoreText");
            this.isMoreAvailable = isMoreAvailable;
            this.isLoadingMore = isLoadingMore;
            this.noMoreAvailableText = noMoreAvailableText;
            this.btnViewMoreText = btnViewMoreText;
            this.errorText = errorText;
        }

        /**
         * All five fields must match, booleans first and then the three texts in declaration
         * order.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Footer)) {
                return false;
            }
            Footer footer = (Footer) obj;
            if (this.isMoreAvailable != footer.isMoreAvailable) {
                return false;
            }
            if (this.isLoadingMore != footer.isLoadingMore) {
                return false;
            }
            if (!Intrinsics.areEqual(this.noMoreAvailableText, footer.noMoreAvailableText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.btnViewMoreText, footer.btnViewMoreText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorText, footer.errorText)) {
                return false;
            }
            return true;
        }

        /**
         * Uses the same 31-based fold as the other rows. For example, with both flags false the
         * first step is (0 * 31 + 0) = 0 before the text hashes are added, and a null errorText
         * adds 0 at the end.
         */
        public int hashCode() {
            int moreHash = (this.isMoreAvailable ? 1 : 0) * 31;
            int textsHash = (((moreHash + (this.isLoadingMore ? 1 : 0)) * 31 + this.noMoreAvailableText.hashCode()) * 31 + this.btnViewMoreText.hashCode()) * 31;
            String errorText = this.errorText;
            return textsHash + (errorText == null ? 0 : errorText.hashCode());
        }

        public String toString() {
            return "Footer(isMoreAvailable=" + this.isMoreAvailable + ", isLoadingMore=" + this.isLoadingMore + ", noMoreAvailableText=" + this.noMoreAvailableText + ", btnViewMoreText=" + this.btnViewMoreText + ", errorText=" + this.errorText + ")";
        }
    }

    /**
     * Row for one transaction: the cached domain record plus the view data prepared for display.
     * Both are required, and both take part in equality.
     */
    public static final class Transaction extends TransactionListItem {

        private final CachedTransaction cachedTransaction;

        private final TransactionView.TransactionViewData viewData;

        public final CachedTransaction getCachedTransaction() {
            return this.cachedTransaction;
        }

        public final TransactionView.TransactionViewData getViewData() {
            return this.viewData;
        }

        public Transaction(CachedTransaction cachedTransaction, TransactionView.TransactionViewData transactionViewData) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(cachedTransaction, "cachedTransaction");
            Intrinsics.checkNotNullParameter(transactionViewData, "viewData");
            this.cachedTransaction = cachedTransaction;
            this.viewData = transactionViewData;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Transaction)) {
                return false;
            }
            Transaction transaction = (Transaction) obj;
            if (!Intrinsics.areEqual((Object) this.cachedTransaction, (Object) transaction.cachedTransaction)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.viewData, (Object) transaction.viewData)) {
                return false;
            }
            return true;
        }

        /**
         * Combines the two field hashes with factor 31, matching equals, which checks both fields.
         */
        public int hashCode() {
            return (this.cachedTransaction.hashCode() * 31) + this.viewData.hashCode();
        }

        public String toString() {
            return "Transaction(cachedTransaction=" + this.cachedTransaction + ", viewData=" + this.viewData + ")";
        }
    }

    /**
     * Header row for a month group: the display date text, the summary text and the YearMonth it
     * stands for. All three are non-null, and all three are compared in equals and hashCode.
     */
    public static final class MonthHeader extends TransactionListItem {

        private final String date;

        private final String summary;

        private final YearMonth month;

        public final String getDate() {
            return this.date;
        }

        public final YearMonth getMonth() {
            return this.month;
        }

        public final String getSummary() {
            return this.summary;
        }

        /**
         * Every argument is null-checked, so a header always has a date, a summary and a month.
         */
        public MonthHeader(String date, String summary, YearMonth yearMonth) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(summary, "summary");
            Intrinsics.checkNotNullParameter(yearMonth, "month");
            this.date = date;
            this.summary = summary;
            this.month = yearMonth;
        }

        /**
         * Compares date, summary and month in that order and returns on the first mismatch.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MonthHeader)) {
                return false;
            }
            MonthHeader monthHeader = (MonthHeader) obj;
            if (!Intrinsics.areEqual((Object) this.date, (Object) monthHeader.date)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.summary, (Object) monthHeader.summary)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.month, (Object) monthHeader.month)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (((this.date.hashCode() * 31) + this.summary.hashCode()) * 31) + this.month.hashCode();
        }

        public String toString() {
            return "MonthHeader(date=" + this.date + ", summary=" + this.summary + ", month=" + this.month + ")";
        }
    }

    /**
     * Private, so outside code cannot call it directly; subclasses reach it through the marker
     * constructor below.
     */
    private TransactionListItem() {
    }

    /**
     * Subclasses pass null. The marker is ignored, and the call only delegates to the private
     * constructor.
     */
    public TransactionListItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
