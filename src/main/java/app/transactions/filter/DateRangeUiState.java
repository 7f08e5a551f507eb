/*
 * Holds the immutable state of a date-range picker. It has an optional filter range and two
 * required DateRange pairs of LocalDate values, one for the dates that can be picked and one for
 * the defaults. Field-wise equals and hashCode give it value semantics. Changes go through copy,
 * which builds a new instance instead of mutating this one. The constructor taking a mask and
 * marker, and the static copy, fill in omitted arguments according to the mask bits.
 */
package app.transactions.filter;

import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionFilter;

import java.time.LocalDate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DateRangeUiState {
    /**
     * Null means no filter range is set, and equals, hashCode and toString all allow for it.
     */
    private final TransactionFilter.FilterDateRange dateRange;
    private final DateRangeUiState.DateRange selectableDates;
    private final DateRangeUiState.DateRange defaultDates;


    /**
     * The constructor checks neither end, so either may be null. equals treats two null ends as
     * equal, and hashCode counts a null end as 0.
     */
    public final static class DateRange {


        private final LocalDate start;
        private final LocalDate end;

        public DateRange(LocalDate start, LocalDate end) {
            this.start = start;
            this.end = end;

        }

        public final LocalDate getEnd() {
            return this.end;
        }

        public final LocalDate getStart() {
            return this.start;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DateRange)) {
                return false;
            } else {
                DateRange that = (DateRange)other;
                return Intrinsics.areEqual(this.start, that.start) && Intrinsics.areEqual(this.end, that.end);
            }
        }

        public int hashCode() {
            // Example: with both ends null the hash is 0 * 31 + 0 = 0.
            return (this.start == null ? 0 : this.start.hashCode()) * 31 + (this.end == null ? 0 : this.end.hashCode());
        }
    }

    public DateRangeUiState(TransactionFilter.FilterDateRange dateRange, DateRangeUiState.DateRange selectableDates, DateRangeUiState.DateRange defaultDates) {

        super();
        // A null selectableDates or defaultDates is rejected before any field is set, so no
        // instance holds null for either.
        Intrinsics.checkNotNullParameter(selectableDates, "selectableDates");
        Intrinsics.checkNotNullParameter(defaultDates, "defaultDates");
        this.dateRange = dateRange;
        this.selectableDates = selectableDates;
        this.defaultDates = defaultDates;

    }

    /**
     * Example: mask 1 with a non-null dateRange still yields a null dateRange, while mask 0 keeps
     * the argument. Higher bits are ignored and the marker is never read.
     */
    public DateRangeUiState(TransactionFilter.FilterDateRange dateRange, DateRangeUiState.DateRange selectableDates, DateRangeUiState.DateRange defaultDates, int mask, DefaultConstructorMarker marker) {
        // Bit 0 of the mask marks dateRange as omitted, so it falls back to null
        this((mask &  0b01) != 0 ? null : dateRange, selectableDates, defaultDates);

    }

    /**
     * Example: mask 0b110 takes the new dateRange but keeps uiState's selectableDates and
     * defaultDates, while mask 0 takes all three arguments. The result goes through the instance
     * copy, so its null checks still apply.
     */
    public static DateRangeUiState copy(DateRangeUiState uiState, TransactionFilter.FilterDateRange dateRange, DateRangeUiState.DateRange selectableDates, DateRangeUiState.DateRange defaultDates, int mask, Object marker) {
        // Each set bit of the mask keeps the matching value of uiState
        return uiState.copy((mask &  0b01) != 0 ? uiState.dateRange : dateRange,
                (mask & 0b10) != 0 ? uiState.selectableDates : selectableDates,
                (mask & 0b100) != 0 ? uiState.defaultDates : defaultDates);
    }

    public final DateRangeUiState copy(TransactionFilter.FilterDateRange dateRange, DateRangeUiState.DateRange selectableDates, DateRangeUiState.DateRange defaultDates) {
        Intrinsics.checkNotNullParameter(selectableDates, "selectableDates");
        Intrinsics.checkNotNullParameter(defaultDates, "defaultDates");
        return new DateRangeUiState(dateRange, selectableDates, defaultDates);
    }

    public final TransactionFilter.FilterDateRange getDateRange() {
        return this.dateRange;
    }

    public final DateRangeUiState.DateRange getDefaultDates() {
        return this.defaultDates;
    }

    public final DateRangeUiState.DateRange getSelectableDates() {
        return this.selectableDates;
    }



    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DateRangeUiState)) {
            return false;
        } else {
            DateRangeUiState that = (DateRangeUiState)other;
            if (!Intrinsics.areEqual(this.dateRange, that.dateRange)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectableDates, that.selectableDates)) {
                return false;
            } else if (!Intrinsics.areEqual(this.defaultDates, that.defaultDates)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {

        TransactionFilter.FilterDateRange dateRange = this.dateRange;
        // Uses the same 31-multiplier scheme as DateRange. A null dateRange counts as 0, and the
        // other two fields can't be null after construction.
        return ((dateRange == null ? 0 : dateRange.hashCode()) * 31 + this.selectableDates.hashCode()) * 31 + this.defaultDates.hashCode();
    }

    public String toString() {
        TransactionFilter.FilterDateRange dateRange = this.dateRange;
        DateRangeUiState.DateRange selectableDates = this.selectableDates;
        DateRangeUiState.DateRange defaultDates = this.defaultDates;
        return "DateRangeUIState(dateRange=" + dateRange + ", selectableDates=" + selectableDates + ", defaultDates=" + defaultDates + ")";
    }
}
