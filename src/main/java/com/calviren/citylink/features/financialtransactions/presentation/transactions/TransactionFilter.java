/*
 * Holds the transaction list filter: a type, a list of LPN items, an optional date range and a
 * prepaid flag, all in final fields, that can travel through Android Parcels. writeToParcel and
 * TransactionFilterCreator.createFromParcel must keep the same field order, and the nested
 * FilterDateRange pairs its own writer and creator in the same way. Equality is looser than field
 * by field. filtersEqual compares the type, then the LPN items by position, then the dates by
 * calendar day through isSameDateRange and isSameDay, so hashCode uses the type alone. Changes are
 * made through copy and copy$default, and isAllSelected and getActiveFilterCount read the same
 * three inputs to decide whether a filter is active and how many are.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TransactionFilter implements Parcelable {

    /**
     * Never null: the constructor checks it, and the defaulting constructor falls back to ALL.
     */
    private final FilterType type;

    /**
     * Entries in display order. Each item's selected flag feeds getActiveFilterCount and
     * isAllSelected, and filtersEqual compares items by position, not by lookup.
     */
    private final List<LpnItem> lpnList;

    /**
     * Null means no range object at all. That is distinct from a range whose isDateSelected is
     * false, but both count as no active date filter.
     */
    private final FilterDateRange dateRange;

    /**
     * Carried through parcels and copies, but not consulted by equals or hashCode.
     */
    private final boolean isPrepaidAccount;

    public static final Parcelable.Creator<TransactionFilter> CREATOR = new TransactionFilterCreator();

    /**
     * Rebuilds a filter by reading the values in the exact order writeToParcel writes them;
     * reading out of order would misalign every later value.
     */
    public static final class TransactionFilterCreator implements android.os.Parcelable.Creator<TransactionFilter> {
        public final TransactionFilter createFromParcel(Parcel parcel) {
            FilterDateRange filterDateRange;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException if the stored name matches no constant, so
            // renaming a constant breaks parcels written under the old name.
            FilterType type = FilterType.valueOf(parcel.readString());
            int size = parcel.readInt();
            // The size was written before the items, so the list can be presized and the loop
            // knows how many items to read.
            ArrayList lpns = new ArrayList(size);
            for (int i = 0; i != size; i++) {
                lpns.add(LpnItem.CREATOR.createFromParcel(parcel));
            }
            // Presence marker: nonzero means a FilterDateRange follows, and 0 means the range was
            // null and nothing more was written for it.
            if (parcel.readInt() != 0) {
                filterDateRange = FilterDateRange.CREATOR.createFromParcel(parcel);
            } else {
                filterDateRange = null;
            }
            // The final int is the prepaid flag, and any nonzero value reads as true.
            return new TransactionFilter(type, lpns, filterDateRange, parcel.readInt() != 0);
        }

        public final TransactionFilter[] newArray(int size) {
            return new TransactionFilter[size];
        }
    }

    public enum FilterType {
        ALL,
        TRIPS,
        PAYMENTS
    }

    // Compares year, month and day of month; two nulls count as the same day.
    private final boolean isSameDay(Calendar first, Calendar second) {
        // For example, 3 March at 10:00 and 3 March at 22:30 match because hours are never read,
        // while a null against a non-null calendar fails at the year pair.
        return Intrinsics.areEqual(first != null ? Integer.valueOf(first.get(Calendar.YEAR)) : null,
                second != null ? Integer.valueOf(second.get(Calendar.YEAR)) : null)
                && Intrinsics.areEqual(first != null ? Integer.valueOf(first.get(Calendar.MONTH)) : null,
                second != null ? Integer.valueOf(second.get(Calendar.MONTH)) : null)
                && Intrinsics.areEqual(first != null ? Integer.valueOf(first.get(Calendar.DAY_OF_MONTH)) : null,
                second != null ? Integer.valueOf(second.get(Calendar.DAY_OF_MONTH)) : null);
    }

    // LPN items are only compared pairwise up to the shorter list; an empty list on either side matches.
    // The prepaid flag is not compared.
    private final boolean filtersEqual(TransactionFilter transactionFilter) {
        boolean sameType = this.type == transactionFilter.type;
        boolean lpnDiffers = false;
        if (!this.lpnList.isEmpty() && !transactionFilter.lpnList.isEmpty()) {
            List<LpnItem> lpns = this.lpnList;
            List<LpnItem> otherLpns = transactionFilter.lpnList;
            // The capacity is the smaller of the two sizes, which is the most pairs the zip loop
            // below can produce.
            ArrayList<Boolean> pairMatches = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(lpns, 10), CollectionsKt.collectionSizeOrDefault(otherLpns, 10)));
            Iterator<LpnItem> lpnIterator = lpns.iterator();
            Iterator<LpnItem> otherIterator = otherLpns.iterator();
            // Stops at the shorter list, so [A, B] against [A] compares only A and still reports
            // no difference.
            while (lpnIterator.hasNext() && otherIterator.hasNext()) {
                LpnItem lpn = lpnIterator.next();
                LpnItem otherLpn = otherIterator.next();
                // A pair matches only when the lpn text, the state and the selected flag all
                // agree.
                pairMatches.add(Boolean.valueOf(Intrinsics.areEqual(lpn.getLpn(), otherLpn.getLpn())
                        && Intrinsics.areEqual(lpn.getState(), otherLpn.getState())
                        && lpn.getSelected() == otherLpn.getSelected()));
            }
            for (Boolean same : pairMatches) {
                if (!same.booleanValue()) {
                    lpnDiffers = true;
                    break;
                }
            }
        }
        boolean sameDateRange;
        if (this.dateRange == null && transactionFilter.dateRange == null) {
            sameDateRange = true;
        } else if (this.dateRange != null && transactionFilter.dateRange == null) {
            sameDateRange = false;
        } else {
            sameDateRange = isSameDateRange(this.dateRange, transactionFilter.dateRange);
        }
        return sameType && !lpnDiffers && sameDateRange;
    }

    /**
     * Compares the start days first and reads the end days only when those match. A null range
     * contributes null calendars, which isSameDay treats as equal to another null. For example,
     * ranges of 1 to 5 May and 1 to 6 May pass on the start day and fail on the end day.
     */
    private final boolean isSameDateRange(FilterDateRange filterDateRange, FilterDateRange filterDateRange2) {
        Calendar calendar;
        Calendar calendar2;
        Calendar calendar3;
        Calendar calendar4;
        boolean z;
        if (filterDateRange != null) {
            calendar = filterDateRange.getFrom();
        } else {
            calendar = null;
        }
        if (filterDateRange2 != null) {
            calendar2 = filterDateRange2.getFrom();
        } else {
            calendar2 = null;
        }
        if (isSameDay(calendar, calendar2)) {
            if (filterDateRange != null) {
                calendar3 = filterDateRange.getTo();
            } else {
                calendar3 = null;
            }
            if (filterDateRange2 != null) {
                calendar4 = filterDateRange2.getTo();
            } else {
                calendar4 = null;
            }
            if (isSameDay(calendar3, calendar4)) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    /**
     * A period with optional start and end calendars plus a flag for whether a date was picked.
     * Unlike the outer filter, its equals uses Calendar.equals, so two ranges on the same day at
     * different times differ here, while isSameDateRange treats them as equal.
     */
    public static final class FilterDateRange implements Parcelable {
        public static final Creator<FilterDateRange> CREATOR = new FilterDateRangeCreator();

        private final Calendar from;

        private final Calendar to;

        private final boolean isDateSelected;

        /**
         * Reads from, to and the flag in the order writeToParcel writes them. A null written by
         * writeSerializable reads back as null, hence the null checks before the casts.
         */
        public static final class FilterDateRangeCreator implements Parcelable.Creator<FilterDateRange> {
            public final FilterDateRange createFromParcel(Parcel parcel) {
                Calendar from;
                Calendar to;
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Serializable readFrom = parcel.readSerializable();
                if (readFrom != null) {
                    from = (Calendar) readFrom;
                } else {
                    from = null;
                }
                Serializable readTo = parcel.readSerializable();
                if (readTo != null) {
                    to = (Calendar) readTo;
                } else {
                    to = null;
                }
                return new FilterDateRange(from, to, parcel.readInt() != 0);
            }

            public final FilterDateRange[] newArray(int size) {
                return new FilterDateRange[size];
            }
        }

        public final Calendar getFrom() {
            return this.from;
        }

        public final Calendar getTo() {
            return this.to;
        }

        public final boolean isDateSelected() {
            return this.isDateSelected;
        }

        /**
         * Mask 7 sets the three low bits, so every parameter takes its default: no start, no end,
         * not selected.
         */
        public FilterDateRange() {
            this((Calendar) null, (Calendar) null, false, 7, (DefaultConstructorMarker) null);
        }

        public FilterDateRange(Calendar from, Calendar to, boolean isDateSelected) {
            this.from = from;
            this.to = to;
            this.isDateSelected = isDateSelected;
        }

        /**
         * Each set bit in i2 replaces the matching argument with its default: bit 1 for from, bit
         * 2 for to, bit 4 for the flag. For example, i2 = 2 keeps from and the flag and sets to to
         * null.
         */
        public FilterDateRange(Calendar calendar, Calendar calendar2, boolean z, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this((i2 & 1) != 0 ? null : calendar, (i2 & 2) != 0 ? null : calendar2, (i2 & 4) != 0 ? false : z);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FilterDateRange)) {
                return false;
            }
            FilterDateRange filterDateRange = (FilterDateRange) obj;
            if (!Intrinsics.areEqual((Object) this.from, (Object) filterDateRange.from)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.to, (Object) filterDateRange.to)) {
                return false;
            }
            if (this.isDateSelected == filterDateRange.isDateSelected) {
                return true;
            }
            return false;
        }

        /**
         * A null calendar hashes as 0 and the flag as 1 or 0, folded with factor 31 in field
         * order, which covers the same fields that equals compares.
         */
        public int hashCode() {
            int hashCode;
            Calendar calendar = this.from;
            int toHash = 0;
            if (calendar == null) {
                hashCode = 0;
            } else {
                hashCode = calendar.hashCode();
            }
            int fromPart = hashCode * 31;
            Calendar calendar2 = this.to;
            if (calendar2 != null) {
                toHash = calendar2.hashCode();
            }
            int rangePart = (fromPart + toHash) * 31;
            return rangePart + (this.isDateSelected ? 1 : 0);
        }

        public String toString() {
            return "FilterDateRange(from=" + this.from + ", to=" + this.to + ", isDateSelected=" + this.isDateSelected + ')';
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes from, to and the flag in the order FilterDateRangeCreator reads them; the
         * calendars go through Java serialization.
         */
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeSerializable(this.from);
            parcel.writeSerializable(this.to);
            parcel.writeInt(this.isDateSelected ? 1 : 0);
        }
    }

    /**
     * Takes each argument whose bit is set in i2 from the existing filter (1 type, 2 list, 4 date
     * range, 8 prepaid) and then delegates to copy. For example, i2 = 11 keeps the type, list and
     * prepaid flag and uses only the passed date range.
     */
    public static TransactionFilter copy$default(TransactionFilter transactionFilter, FilterType filterType, List<LpnItem> list, FilterDateRange filterDateRange, boolean z, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            filterType = transactionFilter.type;
        }
        if ((i2 & 2) != 0) {
            list = transactionFilter.lpnList;
        }
        if ((i2 & 4) != 0) {
            filterDateRange = transactionFilter.dateRange;
        }
        if ((i2 & 8) != 0) {
            z = transactionFilter.isPrepaidAccount;
        }
        return transactionFilter.copy(filterType, list, filterDateRange, z);
    }

    /**
     * Builds a new filter around the same list reference it is given; type and list must be
     * non-null.
     */
    public final TransactionFilter copy(FilterType filterType, List<LpnItem> list, FilterDateRange filterDateRange, boolean z) {
        Intrinsics.checkNotNullParameter(filterType, "type");
        Intrinsics.checkNotNullParameter(list, "lpnList");
        return new TransactionFilter(filterType, list, filterDateRange, z);
    }

    public final FilterDateRange getDateRange() {
        return this.dateRange;
    }

    public final List<LpnItem> getLpnList() {
        return this.lpnList;
    }

    public final FilterType getType() {
        return this.type;
    }

    // True when the type is not ALL, any LPN is selected or a date is selected.
    public final boolean isAllSelected() {
        // Any type other than ALL already makes the filter active, so the list and range are not
        // scanned.
        if (this.type != FilterType.ALL) {
            return true;
        }
        boolean anySelected = false;
        for (LpnItem lpnItem : this.lpnList) {
            if (lpnItem.getSelected()) {
                anySelected = true;
                break;
            }
        }
        if (!anySelected) {
            FilterDateRange filterDateRange = this.dateRange;
            // A null range counts as nothing selected, the same as a range whose flag is false.
            if (filterDateRange != null ? !filterDateRange.isDateSelected() : true) {
                return false;
            }
        }
        return true;
    }

    public final boolean isPrepaidAccount() {
        return this.isPrepaidAccount;
    }

    /**
     * type and lpnList must be non-null, while dateRange may be null.
     */
    public TransactionFilter(FilterType filterType, List<LpnItem> list, FilterDateRange filterDateRange, boolean z) {
        Intrinsics.checkNotNullParameter(filterType, "type");
        Intrinsics.checkNotNullParameter(list, "lpnList");
        this.type = filterType;
        this.lpnList = list;
        this.dateRange = filterDateRange;
        this.isPrepaidAccount = z;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof TransactionFilter)) {
            return false;
        }
        return filtersEqual((TransactionFilter) obj);
    }

    // Only the type is hashed: equals ignores the prepaid flag, matches LPN lists of differing
    // lengths and compares dates by day only.
    public int hashCode() {
        return this.type.hashCode();
    }

    public TransactionFilter() {
        this((FilterType) null, (List) null, (FilterDateRange) null, false, 15, (DefaultConstructorMarker) null);
    }

    public TransactionFilter(FilterType filterType, List list, FilterDateRange filterDateRange, boolean z, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 15 sets all four bits, so every field takes its default: ALL, the list from
        // CollectionsKt.listOf(), no date range and not prepaid.
        this((i2 & 1) != 0 ? FilterType.ALL : filterType, (i2 & 2) != 0 ? CollectionsKt.listOf() : list, (i2 & 4) != 0 ? null : filterDateRange, (i2 & 8) != 0 ? false : z);
    }

    /**
     * Adds one for a type other than ALL, one for a selected date and one per selected LPN. For
     * example, TRIPS with a selected date and two of three LPNs selected gives 1 + 1 + 2 = 4.
     */
    public final int getActiveFilterCount() {
        int count;
        if (this.type != FilterType.ALL) {
            count = 1;
        } else {
            count = 0;
        }
        FilterDateRange filterDateRange = this.dateRange;
        if (filterDateRange != null && filterDateRange.isDateSelected()) {
            count++;
        }
        Iterable<LpnItem> iterable = this.lpnList;
        // Collects the selected items only so their count can be taken.
        ArrayList arrayList = new ArrayList();
        for (LpnItem lpnItem : iterable) {
            if (lpnItem.getSelected()) {
                arrayList.add(lpnItem);
            }
        }
        return count + arrayList.size();
    }

    public String toString() {
        return "TransactionFilter(type=" + this.type + ", lpnList=" + this.lpnList + ", dateRange=" + this.dateRange + ", isPrepaidAccount=" + this.isPrepaidAccount + ")";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the parcel format that TransactionFilterCreator reads: type name,
     * list size, each item, a 0/1 presence marker with the range if present, then the prepaid
     * flag.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.type.name());
        List<LpnItem> list = this.lpnList;
        parcel.writeInt(list.size());
        for (LpnItem lpnItem : list) {
            lpnItem.writeToParcel(parcel, flags);
        }
        FilterDateRange filterDateRange = this.dateRange;
        // The marker is written even for a null range so the reader knows whether a range follows.
        if (filterDateRange == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            filterDateRange.writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.isPrepaidAccount ? 1 : 0);
    }
}
