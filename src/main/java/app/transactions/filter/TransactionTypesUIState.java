/*
 * Holds the state of the two transaction-type choices, a trip item and a top-up item. Each item
 * has disabled and selected flags, and the top-up item also has a prepaid-account flag. All three
 * classes are value holders with final fields: changes produce new instances through copy, and
 * equality and hashing cover every field. The outer state rejects null items, so its defaulting
 * constructor builds all-false items for any mask bit that is set.
 */
package app.transactions.filter;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionTypesUIState {
    private final TripItem tripItem;
    private final TopUpItem topUpItem;

    /**
     * The trip choice records whether it is disabled and whether it is selected; both default to
     * false.
     */
    public static final class TripItem {
        private final boolean isDisabled;
        private final boolean isSelected;

        public TripItem() {
            // Mask 3 replaces both arguments with false.
            this(false, false, 3, null);
        }

        public TripItem(boolean isDisabled, boolean isSelected) {
            this.isDisabled = isDisabled;
            this.isSelected = isSelected;
        }

        /**
         * Mask bit 1 forces isDisabled false and bit 2 forces isSelected false; any other bits are
         * ignored.
         */
        public TripItem(boolean isDisabled, boolean isSelected, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? false : isDisabled, (mask & 2) != 0 ? false : isSelected);
        }

        public final TripItem copy(boolean isDisabled, boolean isSelected) {
            return new TripItem(isDisabled, isSelected);
        }

        public final boolean isDisabled() {
            return this.isDisabled;
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof TripItem)) {
                return false;
            }

            TripItem other = (TripItem) object;
            if (this.isDisabled != other.isDisabled) {
                return false;
            }
            return this.isSelected == other.isSelected;
        }

        @Override
        public int hashCode() {
            // For example, disabled false with selected true gives 0*31 + 1 = 1, and disabled true
            // with selected false gives 31.
            int i = (this.isDisabled ? 1 : 0) * 31;
            return i + (this.isSelected ? 1 : 0);
        }

        @Override
        public String toString() {
            boolean isDisabled = this.isDisabled;
            boolean isSelected = this.isSelected;
            return "TripItem(isDisabled=" + isDisabled + ", isSelected=" + isSelected + ")";
        }
    }

    /**
     * The top-up choice has disabled, selected and prepaid-account flags, all false by default.
     */
    public static final class TopUpItem {
        private final boolean isDisabled;
        private final boolean isSelected;
        private final boolean isPrepaidAccount;

        public TopUpItem() {
            this(false, false, false, 7, null);
        }

        public TopUpItem(boolean isDisabled, boolean isSelected, boolean isPrepaidAccount) {
            this.isDisabled = isDisabled;
            this.isSelected = isSelected;
            this.isPrepaidAccount = isPrepaidAccount;
        }

        public TopUpItem(boolean isDisabled, boolean isSelected, boolean isPrepaidAccount, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? false : isDisabled, (mask & 2) != 0 ? false : isSelected, (mask & 4) != 0 ? false : isPrepaidAccount);
        }

        /**
         * Each set mask bit keeps the item's own value: 1 for isDisabled, 2 for isSelected and 4
         * for isPrepaidAccount. Mask 3 thus changes only the prepaid flag.
         */
        public static TopUpItem copy$default(TopUpItem item, boolean isDisabled, boolean isSelected, boolean isPrepaidAccount, int mask, Object marker) {
            return item.copy((mask & 1) != 0 ? item.isDisabled : isDisabled, (mask & 2) != 0 ? item.isSelected : isSelected, (mask & 4) != 0 ? item.isPrepaidAccount : isPrepaidAccount);
        }

        public final TopUpItem copy(boolean isDisabled, boolean isSelected, boolean isPrepaidAccount) {
            return new TopUpItem(isDisabled, isSelected, isPrepaidAccount);
        }

        public final boolean isDisabled() {
            return this.isDisabled;
        }

        public final boolean isPrepaidAccount() {
            return this.isPrepaidAccount;
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof TopUpItem)) {
                return false;
            }

            TopUpItem other = (TopUpItem) object;
            if (this.isDisabled != other.isDisabled) {
                return false;
            }
            if (this.isSelected != other.isSelected) {
                return false;
            }
            return this.isPrepaidAccount == other.isPrepaidAccount;
        }

        @Override
        public int hashCode() {
            // For example, disabled true, selected false and prepaid true give ((1*31) + 0)*31 + 1
            // = 962.
            int i = (((this.isDisabled ? 1 : 0) * 31) + (this.isSelected ? 1 : 0)) * 31;
            return i + (this.isPrepaidAccount ? 1 : 0);
        }

        @Override
        public String toString() {
            boolean isDisabled = this.isDisabled;
            boolean isSelected = this.isSelected;
            boolean isPrepaidAccount = this.isPrepaidAccount;
            return "TopUpItem(isDisabled=" + isDisabled + ", isSelected=" + isSelected + ", isPrepaidAccount=" + isPrepaidAccount + ")";
        }
    }

    public TransactionTypesUIState() {
        // Mask 3 makes the defaulting constructor build a fresh all-false TripItem and TopUpItem,
        // so the null arguments never reach the checks.
        this(null, null, 3, null);
    }

    public TransactionTypesUIState(TripItem tripItem, TopUpItem topUpItem) {
        // Both items are required; a null in either one fails before any field is set.
        Intrinsics.checkNotNullParameter(tripItem, "tripItem");
        Intrinsics.checkNotNullParameter(topUpItem, "topUpItem");
        this.tripItem = tripItem;
        this.topUpItem = topUpItem;
    }

    public TransactionTypesUIState(TripItem tripItem, TopUpItem topUpItem, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // The default items are made through their own defaulting constructors with masks 3 and 7,
        // so every flag in them is false.
        this((mask & 1) != 0 ? new TripItem(false, false, 3, null) : tripItem, (mask & 2) != 0 ? new TopUpItem(false, false, false, 7, null) : topUpItem);
    }

    public static TransactionTypesUIState copy$default(TransactionTypesUIState transactionTypesUIState, TripItem tripItem, TopUpItem topUpItem, int mask, Object marker) {
        // Mask bit 1 keeps the current trip item and bit 2 the current top-up item; kept items are
        // the same objects, passed on as they are.
        return transactionTypesUIState.copy((mask & 1) != 0 ? transactionTypesUIState.tripItem : tripItem, (mask & 2) != 0 ? transactionTypesUIState.topUpItem : topUpItem);
    }

    public final TransactionTypesUIState copy(TripItem tripItem, TopUpItem topUpItem) {
        Intrinsics.checkNotNullParameter(tripItem, "tripItem");
        Intrinsics.checkNotNullParameter(topUpItem, "topUpItem");
        return new TransactionTypesUIState(tripItem, topUpItem);
    }

    public final TopUpItem getTopUpItem() {
        return this.topUpItem;
    }

    public final TripItem getTripItem() {
        return this.tripItem;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TransactionTypesUIState)) {
            return false;
        }

        TransactionTypesUIState other = (TransactionTypesUIState) object;
        // Items are compared through their equals, so two states built from separate but identical
        // items are equal.
        if (!Intrinsics.areEqual(this.tripItem, other.tripItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.topUpItem, other.topUpItem);
    }

    @Override
    public int hashCode() {
        // For example, the default state has item hashes 0 and 0, so its hash is 0*31 + 0 = 0.
        return (this.tripItem.hashCode() * 31) + this.topUpItem.hashCode();
    }

    @Override
    public String toString() {
        TripItem tripItem = this.tripItem;
        TopUpItem topUpItem = this.topUpItem;
        return "TransactionTypesUIState(tripItem=" + tripItem + ", topUpItem=" + topUpItem + ")";
    }
}
